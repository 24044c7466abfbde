// Stand-in for the Kotlin library's read-only list view of an array (library internal,
// app.alarm.ui.LazyInitializer's last branch).
package arrays

class ArrayWrapper(@JvmField val array: Array<*>) : AbstractList<Any?>() {
    override val size get() = array.size
    override fun get(index: Int) = array[index]
}
