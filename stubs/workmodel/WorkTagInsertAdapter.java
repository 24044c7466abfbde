// Stand-in for WorkManager's WorkTag insertion adapter (Room).
package workmodel;

public class WorkTagInsertAdapter {
    public WorkTagInsertAdapter() {}
    public WorkTagInsertAdapter(androidx.room.RoomDatabase database, int kind) { }
}
