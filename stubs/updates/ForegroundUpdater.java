// Stand-in for WorkManager's WorkForegroundUpdater (spec dao, processor).
package updates;

public class ForegroundUpdater {
    public workmodel.WorkSpecDao recordDao;
    public foreground.ForegroundProcessor processor;
}
