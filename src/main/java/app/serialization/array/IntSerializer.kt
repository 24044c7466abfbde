/*
 * Serializer for a single Int. Its descriptor is named "kotlin.Int" with the INT kind, and the
 * value passes straight to encodeInt and decodeInt. IntArraySerializer.instance uses it for its
 * elements.
 */
package app.serialization.array

import descriptors.Descriptor
import descriptors.PrimitiveKinds
import encoding.Decoder
import encoding.Encoder
import serialization.Serializer

object IntSerializer : Serializer<Int> {

    private val descriptor: Descriptor = PrimitiveDescriptor("kotlin.Int", PrimitiveKinds.INT)

    override fun getDescriptor(): Descriptor {
        return descriptor
    }

    override fun serialize(encoder: Encoder, value: Int) {
        encoder.encodeInt(value)
    }

    override fun deserialize(decoder: Decoder): Int {
        return decoder.decodeInt()
    }
}
