package com.norsadex.clock.sleeptracker.models

/**
 * An alarm saved by a minified build, whose JSON keys are the field letters in Alarm's order.
 */
data class ObfuscatedAlarm(
    val a: Int,
    val b: Int,
    val c: Int,
    val d: Boolean,
    val e: Boolean,
    val f: String?,
    val g: String?,
    val h: String?,
    val i: Boolean,
    val j: Boolean
) {
    fun toAlarm() = Alarm(a, b, c, d, e, f ?: "", g ?: "", h ?: "", i, j)
}
