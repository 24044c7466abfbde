package app.tracker

import app.state.TimerStateWrapper
import com.norsadex.clock.sleeptracker.models.TimerState
import serialization.GsonProvider

object TimerStateParser {
    /**
     * Malformed JSON falls back to TimerState.Idle instead of throwing.
     */
    fun parseTimerState(value: String): TimerState {
        return try {
            val wrapper = GsonProvider.gson.fromJson(value, TimerStateWrapper::class.java)
            wrapper.state
        } catch (e: Exception) {
            TimerState.Idle
        }
    }
}
