// Stand-in for WorkManager's WorkTag delete query (Room).
package workmodel;

public class WorkTagDeleteQuery {
    public WorkTagDeleteQuery() {}
    public WorkTagDeleteQuery(androidx.room.RoomDatabase database, int kind) { }
}
