// Stand-in for a bundled SDK's result consumer.
package results

fun interface ResultSink {
    fun accept(value: Any?)
}
