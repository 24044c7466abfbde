package app.tracker

import app.state.TimerStateWrapper
import com.norsadex.clock.sleeptracker.models.TimerState
import serialization.GsonProvider

object TimerStateParser {
    /**
     * Malformed JSON falls back to TimerState.Idle instead of throwing.
     */
    @JvmStatic
    fun parseTimerState(value: String): TimerState {
        return try {
            val wrapper = GsonProvider.gson.fromJson(value, TimerStateWrapper::class.java)
            wrapper.state
        } catch (e: Exception) {
            TimerState.Idle
        }
    }

    /** The column converter's name for the same parse. */
    fun toTimerState(value: String): TimerState = parseTimerState(value)

    /** The column form of a state, read back by parseTimerState. */
    @JvmStatic
    fun fromTimerState(state: TimerState): String = GsonProvider.gson.toJson(TimerStateWrapper(state))
}
