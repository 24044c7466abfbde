package workimpl;

import workmodel.WorkSpec;

public interface WorkScheduler {
    /**
     * Schedules work for execution in the background.
     *
     * @param workSpecs array of {@link WorkSpec}s you need to schedule.
     */
    void schedule(WorkSpec... workSpecs);

    /**
     * Cancels work for the given {@code workSpecId}.
     */
    void cancel(String workSpecId);

    /**
     * SchedulerUtils sends already-marked eligible work to schedulers that return true, and
     * not-yet-scheduled work to those that return false.
     */
    boolean hasSchedulingLimit();
}
