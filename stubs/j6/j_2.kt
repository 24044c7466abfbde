// Stand-in for a Kotlin collections helper under its shrunk name (library internal): H0 = last element.
package j6

object j_2 {
    @JvmStatic
    fun H0(list: Any?): Any? = (list as List<*>).last()
}
