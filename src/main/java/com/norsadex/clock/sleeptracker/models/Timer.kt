package com.norsadex.clock.sleeptracker.models

/** One row of the timers table; the columns carry the same names. */
data class Timer(
    var id: Int?,
    var seconds: Int,
    var state: TimerState,
    var vibrate: Boolean,
    var soundUri: String,
    var soundTitle: String,
    var label: String,
    var createdAt: Long,
    var channelId: String?,
    var oneShot: Boolean = false
)
