/*
 * Growable IntArray buffer: elements is the storage, size counts the filled slots, and toResult
 * copies out exactly size entries.
 */
package app.serialization.array

class IntArrayBuilder : PrimitiveArrayBuilder<IntArray>() {
    lateinit var elements: IntArray

    @JvmField
    var size = 0

    override fun ensureCapacity(requiredCapacity: Int) {
        if (elements.size < requiredCapacity) {
            // Doubles, or jumps straight to the request if that is larger: length 10 needing 11
            // gives 20, needing 25 gives 25.
            var n = elements.size * 2
            if (requiredCapacity > n) n = requiredCapacity
            elements = elements.copyOf(n)
        }
    }

    override fun getSize(): Int {
        return size
    }

    override fun toResult(): IntArray {
        return elements.copyOf(size)
    }
}
