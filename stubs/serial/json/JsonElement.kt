// Stand-in for a kotlinx-serialization JSON tree node (library internal).
package serial.json

open class JsonElement
