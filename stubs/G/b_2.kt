// Stand-in for a library's small cache under its shrunk name (library internal): a = get, b = put,
// c = remove.
package G

class b_2 {
    private val map = HashMap<Any?, Any?>()

    fun a(key: Any?): Any? = map[key]

    fun b(key: Any?, value: Any?) {
        map[key] = value
    }

    fun c(key: Any?): Any? = map.remove(key)
}
