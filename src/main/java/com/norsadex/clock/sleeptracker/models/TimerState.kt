package com.norsadex.clock.sleeptracker.models

/**
 * State of one timer. Running and Paused carry the full duration and the remaining time (tick),
 * both in milliseconds. Gson reads and writes it through app.sleep.TimerStateJson.
 */
sealed class TimerState {
    object Idle : TimerState()
    data class Running(val duration: Long, val tick: Long) : TimerState()
    data class Paused(val duration: Long, val tick: Long) : TimerState()
    object Finished : TimerState()
}
