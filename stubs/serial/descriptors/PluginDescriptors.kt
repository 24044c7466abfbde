// Stand-ins for kotlinx-serialization plugin descriptor internals (library
// internals, app.transform.DispatchLambda kinds 10 and 11).
package serial.descriptors

class AnnotatedSerializer(@JvmField val classAnnotations: Any?)

class PluginGeneratedDescriptor(@JvmField val elementNames: Array<String>, private val elements: Array<NamedDescriptor>) {
    fun getElementDescriptor(index: Int): NamedDescriptor = elements[index]
}
