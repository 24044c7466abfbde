/*
 * A Long callback that discards every value it receives.
 */
package app.tracker

object LongSink : (Long) -> Unit {
    override fun invoke(value: Long) {}
}
