/*
 * Serializes LongArray. Encoding writes entries 0 until size as long elements. Decoding starts
 * from toBuilder, which adopts the given array and its length as the builder's content, and
 * readElement then decodes one long at the given index and appends it after the current last
 * entry.
 */
package app.serialization.array

import encoding.CompositeDecoder
import encoding.CompositeEncoder
import serialization.Serializer

class LongArraySerializer(serializer: Serializer<Long>) : PrimitiveArraySerializer<Long, LongArray, LongArrayBuilder>(
    serializer
) {

    override fun size(array: LongArray): Int = array.size


    override fun readElement(decoder: CompositeDecoder, index: Int, builder: LongArrayBuilder, appendAfterIndex: Boolean) {
        val value = decoder.decodeLongElement(descriptor, index)
        builder.ensureCapacity()
        // The slot comes from size, not index; ensureCapacity runs first so the write stays in
        // bounds.
        builder.elements[builder.size++] = value
    }

    override fun toBuilder(array: LongArray): LongArrayBuilder {
        return LongArrayBuilder().apply {
            elements = array
            size = array.size
            // Guarantees room for 10 elements: an empty array goes 0 to 0 doubled, then to 10.
            ensureCapacity(10)
        }
    }

    override fun emptyArray(): LongArray {
        return LongArray(0)
    }

    override fun writeContent(encoder: CompositeEncoder, content: LongArray, size: Int) {
        for (index in 0 until size) {
            encoder.encodeLongElement(descriptor, index, content[index])
        }
    }

    companion object {
        /**
         * Shared instance that uses LongSerializer for the elements.
         */
        @JvmField
        val instance = LongArraySerializer(LongSerializer)
    }
}
