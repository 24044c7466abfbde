// Stand-in for WorkManager's internal WorkDatabase as the shrunk build named its members (v = workSpecDao, c/o/j = begin/setTransactionSuccessful/end transaction).
package workmodel;

public abstract class WorkDatabase {
    public abstract workmodel.WorkSpecDao v();
    public abstract void c();
    public abstract void o();
    public abstract void j();
}
