package com.norsadex.clock.sleeptracker.models

/**
 * A timer saved by a minified build, whose JSON keys are the field letters in Timer's order.
 */
data class ObfuscatedTimer(
    val a: Int?,
    val b: Int,
    val c: TimerState?,
    val d: Boolean,
    val e: String?,
    val f: String?,
    val g: String?,
    val h: Long,
    val i: String?,
    val j: Boolean
) {
    fun toTimer() = Timer(a, b, c ?: TimerState.Idle, d, e ?: "", f ?: "", g ?: "", h, i, j)
}
