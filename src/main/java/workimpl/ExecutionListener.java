package workimpl;

import workmodel.WorkGenerationalId;

/**
 * Receives a work id and a flag saying whether that work needs to be rescheduled.
 */
public interface ExecutionListener {

    /**
     * Notified when the identified work has finished executing.
     *
     * @param needsReschedule whether the work should be rescheduled.
     */
    void onExecutionFinished(WorkGenerationalId workGenerationalId, boolean needsReschedule);
}
