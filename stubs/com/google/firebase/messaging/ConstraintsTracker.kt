// Stand-in for WorkManager's constraints tracker as app.layout.TaskRunnable kind 26
// uses: replace() takes the work specs, areAllConstraintsMet(id) tells whether all their constraints are met, handing on to the
// real WorkConstraintsTracker.
package com.google.firebase.messaging

import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.model.WorkSpec

/**
 * The listener is never notified, unlike WorkManager's tracker.
 */
class ConstraintsTracker(trackers: Trackers, @JvmField val listener: Any?) {
    private val tracker = WorkConstraintsTracker(trackers)
    private var specs: List<WorkSpec> = emptyList()

    fun replace(workSpecs: Iterable<*>) {
        specs = workSpecs.filterIsInstance<WorkSpec>()
    }

    fun areAllConstraintsMet(workSpecId: String): Boolean = specs.filter { it.id == workSpecId }.all { tracker.areAllConstraintsMet(it) }
}
