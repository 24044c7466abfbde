/*
 * Wraps a font weight that must lie in 1..1000, compared and hashed purely by its number, with
 * nine predefined steps from 100 to 900.
 */
package fontweight

class FontWeight(
    val weight: Int
) : Comparable<FontWeight> {
    init {
        // require throws IllegalArgumentException for values such as 0 or 1001, so no instance can
        // be built outside the range.
        require(weight in 1..1000) { "Font weight can be in range [1, 1000]. Current value: $weight" }
    }

    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false

        return weight == other.weight
    }

    override fun hashCode(): Int {
        return weight
    }

    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }

    companion object {
        val Normal = FontWeight(400)

        /**
         * Normal is reused here, so ALL[3] is the same instance as Normal.
         */
        val ALL: List<FontWeight> = listOf(
            FontWeight(100),
            FontWeight(200),
            FontWeight(300),
            Normal,
            FontWeight(500),
            FontWeight(600),
            FontWeight(700),
            FontWeight(800),
            FontWeight(900)
        )
    }
}
