// Stand-ins for a font-resolution library's request, result and resolver
// (library internals, app.transform.DispatchLambda kind 4): TypefaceRequest = request,
// TypefaceResult = result (value, cacheable), TypefaceResolver = resolver with its cache.
package typefaces

class TypefaceRequest(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?)

class TypefaceResult(@JvmField val value: Any?, @JvmField val cacheable: Boolean)

abstract class TypefaceResolver(@JvmField val cache: Any?) {
    /** Resolves [request]; an asynchronous load later reports through [onAsyncCompletion]. */
    abstract fun resolve(request: TypefaceRequest, onAsyncCompletion: (Any?) -> Any?): TypefaceResult
}
