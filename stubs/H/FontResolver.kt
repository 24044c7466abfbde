// Stand-ins for a font-resolution library's request, result and resolver under their shrunk names
// (library internals, app.transform.DispatchLambda kind 4): k_2 = request, l_2 = result (a = value,
// b = cacheable), d_2 = resolver whose b is its cache.
package H

class k_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)

class l_2(@JvmField val a: Any?, @JvmField val b: Boolean)

abstract class d_2(@JvmField val b: Any?) {
    /** Resolves [request]; an asynchronous load later reports through [onAsyncCompletion]. */
    abstract fun resolve(request: k_2, onAsyncCompletion: (Any?) -> Any?): l_2
}
