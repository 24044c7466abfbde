// Stand-in for the ad SDK's background update task type.
package common

fun interface Updater {
    fun update()
}
