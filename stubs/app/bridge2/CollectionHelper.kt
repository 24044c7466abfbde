// Stand-in for a Kotlin collections helper under a shrunk name (library internal,
// app.layout.TaskRunnable kind 26): a one-element list.
package app.bridge2

object CollectionHelper {
    @JvmStatic
    fun listOf(element: Any?): List<Any?> = java.util.Collections.singletonList(element)
}
