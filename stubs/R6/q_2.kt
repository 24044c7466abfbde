// Stand-in for a kotlinx-serialization JSON tree encoder under its shrunk name (library internal,
// app.transform.DispatchLambda kind 12): a = its tag stack, N() puts a node under a tag.
package R6

import Q6.l_2

class q_2 {
    @JvmField val a = ArrayList<String>()
    @JvmField val content = LinkedHashMap<String, l_2>()

    fun N(node: l_2, tag: String) {
        content[tag] = node
    }
}
