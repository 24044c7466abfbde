// Stand-in for Room's shared-statement factory (library internal, app.alarm.ui.LazyInitializer kind 6).
package persistence

fun interface StatementProvider {
    fun createStatement(): Any
}
