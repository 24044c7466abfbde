// Stand-in for a library's small cache (library internal): get, put,
// remove.
package typefaces

class SimpleCache {
    private val map = HashMap<Any?, Any?>()

    fun get(key: Any?): Any? = map[key]

    fun put(key: Any?, value: Any?) {
        map[key] = value
    }

    fun remove(key: Any?): Any? = map.remove(key)
}
