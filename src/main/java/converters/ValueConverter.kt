package converters

/** Reads a stored setting as a number: numbers as they are, numeric text parsed, anything else 0. */
object ValueConverter {
    @JvmStatic
    fun toInt(value: Any?): Int = when (value) {
        is Number -> value.toInt()
        is String -> value.trim().toIntOrNull() ?: 0
        is Boolean -> if (value) 1 else 0
        else -> 0
    }
}
