// Stand-in for kotlinx-serialization's internal primitive-array serializer bases
// (PrimitiveArraySerializer, PrimitiveArrayBuilder, PrimitiveSerialDescriptor). Only the members
// the app/serialization files use.
package app.serialization.array

import descriptors.Descriptor
import descriptors.PrimitiveKinds
import encoding.CompositeDecoder
import encoding.CompositeEncoder
import serialization.Serializer

class PrimitiveDescriptor(override val serialName: String, val kind: PrimitiveKinds) : Descriptor

abstract class PrimitiveArrayBuilder<A> {
    abstract fun getSize(): Int
    abstract fun ensureCapacity(requiredCapacity: Int = getSize() + 1)
    abstract fun toResult(): A
}

abstract class PrimitiveArraySerializer<E, A, B : PrimitiveArrayBuilder<A>>(element: Serializer<E>) {
    /**
     * Keeps the element's primitive kind, unlike kotlinx-serialization, whose primitive-array
     * descriptor has list kind.
     */
    val descriptor: Descriptor = (element.getDescriptor() as PrimitiveDescriptor).let { PrimitiveDescriptor(it.serialName + "Array", it.kind) }
    abstract fun size(array: A): Int
    abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: B, appendAfterIndex: Boolean)
    abstract fun toBuilder(array: A): B
    abstract fun emptyArray(): A
    abstract fun writeContent(encoder: CompositeEncoder, content: A, size: Int)
}
