// Stand-in for kotlinx-serialization JSON's internal exception (kotlinx-serialization is not a
// dependency here).
package kotlinx.serialization.json.internal

open class JsonException(message: String) : IllegalArgumentException(message)
