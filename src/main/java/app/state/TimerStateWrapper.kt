package app.state

import com.norsadex.clock.sleeptracker.models.TimerState

/** The form a timer's state takes in the timers table's "state" column (JSON). */
data class TimerStateWrapper(val state: TimerState)
