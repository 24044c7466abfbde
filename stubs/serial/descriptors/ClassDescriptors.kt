// Stand-ins for kotlinx-serialization descriptor internals (library
// internals, app.transform.DispatchLambda kinds 9 and 10): ClassDescriptor = a class descriptor
// (elementNames, elementDescriptors), ClassDescriptorBuilder = a descriptor builder (annotations).
package serial.descriptors

fun interface NamedDescriptor {
    fun serialName(): String
}

class ClassDescriptor(@JvmField val elementNames: Array<String>, @JvmField val elementDescriptors: Array<NamedDescriptor>)

class ClassDescriptorBuilder {
    @JvmField var annotations: List<Annotation> = emptyList()
}
