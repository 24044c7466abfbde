/*
 * Provides one shared Gson instance for TimerState values. It is built once, with a
 * TimerStateAdapterFactory that has the Idle, Running, Paused and Finished subclasses registered.
 */
package app.sleep

import com.norsadex.clock.sleeptracker.models.TimerState
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object TimerStateJson {
    @JvmField
    val GSON: Gson = GsonBuilder()
        .registerTypeAdapterFactory(
            TimerStateAdapterFactory().apply {
                registerSubtype(TimerState.Idle::class.java)
                registerSubtype(TimerState.Running::class.java)
                registerSubtype(TimerState.Paused::class.java)
                registerSubtype(TimerState.Finished::class.java)
            }
        )
        .create()
}
