// Stand-ins for kotlinx-serialization's enum serializer and enum descriptor under shrunk names
// (library internals, app.alarm.ui.AlarmActionTask kinds 6 and 7).
package serial.enums

import descriptors.Descriptor

class EnumValuesSerializer(@JvmField val values: Array<out Enum<*>>, @JvmField val overriddenDescriptor: Descriptor? = null)

class EnumDescriptor(override val serialName: String, size: Int) : Descriptor {
    private val names = ArrayList<String>(size)
    private val optional = ArrayList<Boolean>(size)

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override fun elementCount() = names.size
    override fun elementName(index: Int) = names[index]
    /**
     * Always empty for a valid index: this stub keeps no element annotations, unlike the library's
     * enum descriptor.
     */
    override fun elementAnnotations(index: Int): List<Annotation> = if (index in names.indices) emptyList() else throw IndexOutOfBoundsException("$serialName has no element $index")
    override fun toString() = "$serialName(${names.joinToString()})"
}
