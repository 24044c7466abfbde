/*
 * Serializer for a single Long. getDescriptor returns a descriptor named "kotlin.Long" with the
 * LONG kind. serialize and deserialize pass the value straight through encodeLong and decodeLong,
 * and LongArraySerializer.instance uses it for its elements.
 */
package app.serialization.array

import descriptors.Descriptor
import descriptors.PrimitiveKinds
import encoding.Decoder
import encoding.Encoder
import serialization.Serializer

object LongSerializer : Serializer<Long> {

    private val descriptor: Descriptor = PrimitiveDescriptor("kotlin.Long", PrimitiveKinds.LONG)

    override fun getDescriptor(): Descriptor {
        return descriptor
    }

    override fun serialize(encoder: Encoder, value: Long) {
        encoder.encodeLong(value)
    }

    override fun deserialize(decoder: Decoder): Long {
        return decoder.decodeLong()
    }

}
