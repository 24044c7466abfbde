package workimpl;

import workmodel.WorkDatabase;

import workmodel.WorkSpecDao;
import workmodel.WorkSpec;

import work.Configuration;
import work.WorkManagerLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands work over to a set of pluggable {@link WorkScheduler}s.
 */
public abstract class SchedulerUtils {

    public static final String TAG = WorkManagerLogger.createTag("Schedulers");

    /**
     * Marks eligible work as scheduled and passes it, together with work that is not yet
     * scheduled, to the given {@link WorkScheduler}s.
     *
     * @param configuration The {@link Configuration} associated with this application
     * @param workDatabase  The {@link WorkDatabase} used by your application
     * @param schedulers    List of {@link WorkScheduler}s
     */
    public static void rescheduleEligibleWork(
            Configuration configuration,
            WorkDatabase workDatabase,
            List<WorkScheduler> schedulers) {

        // With no schedulers the database is never touched, so nothing is marked as scheduled.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }

        WorkSpecDao dao = workDatabase.workSpecDao();
        // Both queries and all markScheduled calls run between beginTransaction() and
        // endTransaction(). endTransaction() sits in a finally block, so it runs even when a query
        // throws.
        workDatabase.beginTransaction();
        ArrayList<WorkSpec> eligibleWork;
        ArrayList<WorkSpec> notScheduledWork;
        try {
            // eligibleWork is limited by configuration.schedulerLimit. notScheduledWork has no
            // limit.
            eligibleWork = dao.getEligibleWork(configuration.schedulerLimit);
            notScheduledWork = dao.getUnscheduledWork();
            if (eligibleWork.size() > 0) {
                // Every spec in this batch is marked with the same timestamp.
                long now = System.currentTimeMillis();
                // Mark all the WorkSpecs as scheduled.
                for (WorkSpec workSpec : eligibleWork) {
                    dao.markScheduled(now, workSpec.id);
                }
            }

            // setTransactionSuccessful() is reached only if every query and update succeeded.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

        // Scheduling happens only after j(), outside the try block. A scheduler that throws here
        // cannot undo the specs already marked.
        if (eligibleWork.size() > 0) {
            WorkSpec[] eligibleWorkArray = new WorkSpec[eligibleWork.size()];
            eligibleWorkArray = eligibleWork.toArray(eligibleWorkArray);
            // Delegate to the underlying schedulers.
            for (WorkScheduler scheduler : schedulers) {
                // Only schedulers with a limit get the eligible batch, so each spec reaches
                // exactly one kind of scheduler.
                if (scheduler.hasSchedulingLimit()) {
                    scheduler.schedule(eligibleWorkArray);
                }
            }
        }

        if (notScheduledWork.size() > 0) {
            WorkSpec[] pendingScheduleArray = new WorkSpec[notScheduledWork.size()];
            pendingScheduleArray = notScheduledWork.toArray(pendingScheduleArray);
            // Delegate to the underlying schedulers.
            for (WorkScheduler scheduler : schedulers) {
                // Schedulers without a limit get the unscheduled work instead, and never the
                // eligible batch.
                if (!scheduler.hasSchedulingLimit()) {
                    scheduler.schedule(pendingScheduleArray);
                }
            }
        }
    }
}
