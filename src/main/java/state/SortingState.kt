package state

/** The stopwatch's lap order (1 number, 2 lap time, 4 total time; 1024 = descending). */
object SortingState {
    /**
     * 1025 is 1 plus 1024: laps ordered by number, descending.
     */
    @JvmStatic
    var lapsSorting: Int = 1025
}
