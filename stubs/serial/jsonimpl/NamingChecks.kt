// Stand-in for kotlinx-serialization JSON's naming-strategy check (library internal): this JSON format
// has no naming strategy, so only a blank serial name is refused.
package serial.jsonimpl

import descriptors.Descriptor
import serial.json.JsonFormat

object NamingChecks {
    @JvmStatic
    fun check(descriptor: Descriptor, json: JsonFormat) {
        require(descriptor.serialName.isNotBlank()) { "Blank serial names are prohibited" }
    }
}
