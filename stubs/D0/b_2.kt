// Stand-in for a library's merged callback under its shrunk name (library internal, used by
// app.transform.DispatchLambda kind 4): kind 2 resolves a font request through the resolver, kind 3
// stores an asynchronously loaded result in the cache.
package D0

import G.b_2 as Cache
import G3.e_2
import H.d_2
import H.k_2
import H.l_2

class b_2(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val argument: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        2 -> (target as d_2).resolve(argument as k_2, p1 as (Any?) -> Any?)
        else -> {
            val cache = target as e_2
            val result = p1 as l_2
            synchronized(cache.b as Any) {
                if (result.b) (cache.c as Cache).b(argument, result) else (cache.c as Cache).c(argument)
            }
            Unit
        }
    }
}
