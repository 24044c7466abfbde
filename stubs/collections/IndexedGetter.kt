// Stand-in for a Kotlin standard-library helper (library internal): an indexed
// element getter (app.transform.DispatchLambda kind 1).
package collections

fun interface IndexedGetter {
    fun get(index: Int): Any?
}
