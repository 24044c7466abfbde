// Stand-ins for kotlinx-serialization descriptor internals under their shrunk names (library
// internals, app.transform.DispatchLambda kinds 9 and 10): f = a class descriptor (f = element names,
// g = element descriptors), a_2 = a descriptor builder (b = annotations).
package N6

fun interface NamedDescriptor {
    fun b(): String
}

class f(@JvmField val f: Array<String>, @JvmField val g: Array<NamedDescriptor>)

class a_2 {
    @JvmField var b: List<Annotation> = emptyList()
}
