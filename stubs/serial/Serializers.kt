// Stand-ins for kotlinx-serialization's sealed-class serializer and its descriptor-building action under
// shrunk names (library internals, app.alarm.ui.AlarmActionTask kind 2): kind 1 declares the "type"
// and "value" elements of a sealed hierarchy.
package serial

import serial.builders.DescriptorBuilder

class SealedSerializer(@JvmField val baseName: String)

class SerializerAction(@JvmField val serializer: SealedSerializer, @JvmField val kind: Int) : (DescriptorBuilder) -> Unit {
    override fun invoke(builder: DescriptorBuilder) {
        if (kind == 1) {
            builder.element("type")
            builder.element("value")
        }
    }
}
