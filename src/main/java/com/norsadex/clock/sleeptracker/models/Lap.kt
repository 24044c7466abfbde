package com.norsadex.clock.sleeptracker.models

import state.SortingState

/**
 * One stopwatch lap: its number, the lap's own time and the total time when it ended (ms).
 * Sorting follows SortingState.lapsSorting: 1 by number, 2 by lap time, 4 by total time, plus
 * 1024 for descending order.
 */
data class Lap(var id: Int, var lapTime: Long, var elapsedTime: Long) : Comparable<Lap> {
    val lapId: Int get() = id
    val startTime: Long get() = lapTime
    val endTime: Long get() = elapsedTime

    override fun compareTo(other: Lap): Int {
        val sorting = SortingState.lapsSorting
        var result = when {
            sorting and 1 != 0 -> id.compareTo(other.id)
            sorting and 2 != 0 -> lapTime.compareTo(other.lapTime)
            else -> elapsedTime.compareTo(other.elapsedTime)
        }
        if (sorting and 1024 != 0) result = -result
        return result
    }
}
