// Stand-in for a kotlinx-serialization JSON tree node under its shrunk name (library internal).
package serial.json

open class JsonElement
