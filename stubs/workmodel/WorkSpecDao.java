// Stand-in for WorkManager's internal WorkSpecDao.
package workmodel;

public interface WorkSpecDao {
    java.util.ArrayList getEligibleWork(int schedulerLimit);
    java.util.ArrayList getUnscheduledWork();
    int markScheduled(long startTime, String id);
    model.WorkRecord getRecord(String id);
}
