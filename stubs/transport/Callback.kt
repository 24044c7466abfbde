// Stand-in for the data-transport runtime's schedule callback: error is null on success.
package transport

fun interface Callback {
    fun complete(error: Exception?)
}
