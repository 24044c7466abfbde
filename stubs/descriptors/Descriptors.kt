// Stand-in for kotlinx-serialization's descriptor types (SerialDescriptor, PrimitiveKind) under the
// shrunk names the library-like files use. Only the members those files call.
package descriptors

interface TypeDescriptor

interface Descriptor : TypeDescriptor {
    val serialName: String

    /** Type-parameter descriptors (none for a primitive). */
    val parameters: Array<Descriptor> get() = emptyArray()

    /** Elements (a primitive has none). */
    fun elementCount(): Int = 0
    fun elementName(index: Int): String = throw IndexOutOfBoundsException("$serialName has no element $index")
    fun elementAnnotations(index: Int): List<Annotation> = throw IndexOutOfBoundsException("$serialName has no element $index")
}

enum class PrimitiveKinds { INT, LONG }
