package app.tracker

import java.util.concurrent.CopyOnWriteArraySet

object TrackingSession {
    var timer = java.util.Timer()

    var speed = 1

    var state: TimerState2 = TimerState2.STOPPED

    val pendingUpdates = ArrayList<Any>()

    var startTime = 0L
    var elapsedTenths = 0
    var totalTenths = 0
    var lapCount = 0

    /**
     * A copy-on-write set lets listeners be added or removed while forEach is iterating.
     */
    val updateListeners = CopyOnWriteArraySet<TrackingListener>()

    /**
     * A new listener gets the current tick and state right away. Tick values are the tenths
     * counters times ten, so elapsedTenths 25 is sent as 250.
     */
    fun addUpdateListener(updateListener: TrackingListener) {
        updateListeners.add(updateListener)
        updateListener.onTick(
            elapsedTenths * 10L,
            totalTenths * 10L,
            state != TimerState2.STOPPED
        )
        updateListener.onStateChanged(state)
    }


    fun setStateAndNotify(newState: TimerState2) {
        state = newState
        updateListeners.forEach { it.onStateChanged(newState) }
    }

}
