// Stand-in for a library's merged callback (library internal, used by
// app.transform.DispatchLambda kind 4): kind 2 resolves a font request through the resolver, kind 3
// stores an asynchronously loaded result in the cache.
package typefaces

class ResolveCallback(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val argument: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        2 -> (target as TypefaceResolver).resolve(argument as TypefaceRequest, p1 as (Any?) -> Any?)
        else -> {
            val cache = target as LockHolder
            val result = p1 as TypefaceResult
            synchronized(cache.lock as Any) {
                if (result.cacheable) (cache.content as SimpleCache).put(argument, result) else (cache.content as SimpleCache).remove(argument)
            }
            Unit
        }
    }
}
