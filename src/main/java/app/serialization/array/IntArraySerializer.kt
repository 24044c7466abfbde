/*
 * Serializes IntArray by writing the first size entries, each as an int element at its own index.
 * Decoding builds an IntArrayBuilder from an existing array with toBuilder, and readElement then
 * appends each decoded int at the builder's current size.
 */
package app.serialization.array

import encoding.CompositeDecoder
import encoding.CompositeEncoder
import serialization.Serializer

class IntArraySerializer(serializer: Serializer<Int>) : PrimitiveArraySerializer<Int, IntArray, IntArrayBuilder>(
    serializer
) {

    override fun size(array: IntArray): Int {
        return array.size
    }

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: IntArrayBuilder, appendAfterIndex: Boolean) {
        val value = decoder.decodeIntElement(descriptor, index)
        builder.ensureCapacity()
        // The value goes at size, not at index, so elements are stored in the order they are read.
        builder.elements[builder.size++] = value
    }

    override fun toBuilder(array: IntArray): IntArrayBuilder {
        return IntArrayBuilder().apply {
            elements = array
            size = array.size
            // A short array is grown to at least 10 slots: a 3-element array first doubles to 6,
            // then takes 10.
            ensureCapacity(10)
        }
    }

    override fun emptyArray(): IntArray {
        return IntArray(0)
    }

    override fun writeContent(encoder: CompositeEncoder, content: IntArray, size: Int) {
        for (index in 0 until size) {
            encoder.encodeIntElement(descriptor, index, content[index])
        }
    }

    companion object {

        /**
         * Shared instance that uses IntSerializer for the elements.
         */
        @JvmField
        val instance = IntArraySerializer(IntSerializer)
    }
}
