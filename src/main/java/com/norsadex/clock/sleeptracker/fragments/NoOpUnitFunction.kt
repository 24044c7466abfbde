package com.norsadex.clock.sleeptracker.fragments

// Item callback that intentionally does nothing
object NoOpUnitFunction : Function1<Any, Unit> {
    /**
     * A single shared instance is passed to every new AlarmListAdapter.
     */
    override fun invoke(it: Any) {
    }
}
