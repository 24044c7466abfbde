// Stand-in for a Kotlin standard-library helper under its shrunk name (library internal): an indexed
// element getter (app.transform.DispatchLambda kind 1).
package collections

fun interface IndexedGetter {
    fun get(index: Int): Any?
}
