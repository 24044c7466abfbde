// Stand-in for kotlinx-serialization's descriptor hash helper (library internal,
// app.alarm.ui.LazyInitializer kind 7): a descriptor's hash from its name and type parameters.
package encoding

import descriptors.Descriptor

object DescriptorUtils {
    @JvmStatic
    fun combine(descriptor: Descriptor, parameters: Array<Descriptor>): Int =
        31 * descriptor.serialName.hashCode() + parameters.map { it.serialName }.hashCode()
}
