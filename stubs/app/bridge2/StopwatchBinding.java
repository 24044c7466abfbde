// Stand-in for WorkManager's internal WorkSpecDao (shrunk name).
package app.bridge2;

public interface StopwatchBinding {
    java.util.ArrayList getEligibleWork(int schedulerLimit);
    java.util.ArrayList getUnscheduledWork();
    int markScheduled(long startTime, String id);
    model.WorkRecord getRecord(String id);
}
