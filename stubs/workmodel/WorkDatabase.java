// Stand-in for WorkManager's internal WorkDatabase (workSpecDao, beginTransaction,
// setTransactionSuccessful, endTransaction).
package workmodel;

public abstract class WorkDatabase {
    public abstract workmodel.WorkSpecDao workSpecDao();
    public abstract void beginTransaction();
    public abstract void setTransactionSuccessful();
    public abstract void endTransaction();
}
