// Stand-in for kotlinx-serialization's buildSerialDescriptor and its builder under shrunk names
// (library internal, app.alarm.ui.AlarmActionTask kinds 2 and 7).
package serial.builders

import descriptors.Descriptor

class DescriptorBuilder(val serialName: String) {
    val names = ArrayList<String>()
    val annotations = ArrayList<List<Annotation>>()

    /**
     * Records no element descriptor or optional flag, unlike kotlinx-serialization's builder.
     */
    fun element(name: String, elementAnnotations: List<Annotation> = emptyList()) {
        require(name !in names) { "Element with name '$name' is already registered in $serialName" }
        names.add(name)
        annotations.add(elementAnnotations)
    }
}

class BuiltDescriptor(
    override val serialName: String,
    val kind: Any,
    override val parameters: Array<Descriptor>,
    private val names: List<String>,
    private val annotations: List<List<Annotation>>,
) : Descriptor {
    override fun elementCount() = names.size
    override fun elementName(index: Int) = names[index]
    override fun elementAnnotations(index: Int) = annotations[index]
    override fun toString() = "$serialName(${names.joinToString()})"
}

object DescriptorBuilders {
    @JvmStatic
    fun buildDescriptor(serialName: String, kind: Any, typeParameters: Array<Descriptor>, builder: (DescriptorBuilder) -> Unit): Descriptor {
        // Unlike buildSerialDescriptor, kind is not checked against StructureKind.CLASS here.
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        val b = DescriptorBuilder(serialName).also(builder)
        return BuiltDescriptor(serialName, kind, typeParameters, b.names, b.annotations)
    }
}
