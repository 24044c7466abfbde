// Stand-in for a Kotlin library's shared default action (library internal, used by the no-argument
// app.transform.DispatchLambda constructor).
package app.lambdas

object DefaultLambdas {
    @JvmField
    val defaultAction: () -> Any? = { Unit }
}
