// Stand-in for kotlinx-serialization's Encoder/Decoder and CompositeEncoder/CompositeDecoder under
// the shrunk names the library-like files use. Only the members those files call.
package encoding

import descriptors.Descriptor

interface ValueEncoder {
    fun encodeInt(value: Int)
    fun encodeLong(value: Long)
}

interface ValueDecoder {
    fun decodeInt(): Int
    fun decodeLong(): Long
}

typealias Encoder = ValueEncoder
typealias Decoder = ValueDecoder

interface CompositeEncoder {
    fun encodeIntElement(descriptor: Descriptor, index: Int, value: Int)
    fun encodeLongElement(descriptor: Descriptor, index: Int, value: Long)
}

interface CompositeDecoder {
    fun decodeIntElement(descriptor: Descriptor, index: Int): Int
    fun decodeLongElement(descriptor: Descriptor, index: Int): Long
}
