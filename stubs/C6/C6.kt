// Stand-ins for Kotlin standard-library helpers under their shrunk names (library internals):
// f = an indexed element getter (app.transform.DispatchLambda kind 1), l_2.b0 = keep the last six
// characters of the timer keypad's digit string (app.reminder.ActionClickListener kind 7).
package C6

fun interface f {
    fun g(index: Int): Any?
}

object l_2 {
    @JvmStatic
    fun b0(digits: String): String = digits.takeLast(6)
}
