// Stand-in for a kotlinx-serialization JSON tree encoder (library internal,
// app.transform.DispatchLambda kind 12): tagStack = its tag stack, putElement() puts a node under a
// tag.
package serial.json

class JsonTreeEncoder {
    @JvmField val tagStack = ArrayList<String>()
    @JvmField val content = LinkedHashMap<String, JsonElement>()

    fun putElement(node: JsonElement, tag: String) {
        content[tag] = node
    }
}
