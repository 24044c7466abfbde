// Stand-in for a kotlinx-serialization descriptor-building action under a shrunk name (library
// internal, app.alarm.ui.AlarmActionTask kind 7): kind 10 declares one element per enum constant.
package actions

import serial.builders.DescriptorBuilder
import serial.enums.EnumValuesSerializer

class BuilderAction(@JvmField val kind: Int, @JvmField val serializer: EnumValuesSerializer) : (DescriptorBuilder) -> Unit {
    override fun invoke(builder: DescriptorBuilder) {
        if (kind == 10) serializer.values.forEach { builder.element(it.name) }
    }
}
