// Stand-in for WorkManager's WorkForegroundUpdater (spec dao, processor).
package updates;

public class ForegroundUpdater {
    public app.bridge2.StopwatchBinding recordDao;
    public foreground.ForegroundProcessor processor;
}
