/*
 * Growable LongArray buffer: elements holds the storage and size counts used slots. toResult
 * returns a copy trimmed to size, so unused capacity never leaves the builder.
 */
package app.serialization.array

class LongArrayBuilder : PrimitiveArrayBuilder<LongArray>() {
    lateinit var elements: LongArray

    @JvmField
    var size = 0

    override fun ensureCapacity(requiredCapacity: Int) {
        if (elements.size < requiredCapacity) {
            val curSize = elements.size
            // Example: length 4 needing 5 grows to 8; length 4 needing 20 grows to 20.
            var newSize = curSize * 2
            if (newSize < requiredCapacity) newSize = requiredCapacity
            elements = elements.copyOf(newSize)
        }
    }

    override fun getSize(): Int {
        return size
    }

    override fun toResult(): LongArray {
        return elements.copyOf(size)
    }
}
