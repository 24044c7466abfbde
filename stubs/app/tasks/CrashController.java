// Stand-in for the crash SDK's controller (CrashlyticsController) as the merged tasks read it.
package app.tasks;

public class CrashController {
    public static app.tasks.ReportFileFilter reportFilter = new app.tasks.ReportFileFilter();
    public app.tasks.CrashController storage;
    public Object rootDir;
    public app.tasks.CrashController reporter;
    public Object persistence;
    public app.async.ResultSource reportsAction;
    public app.tasks.DataCollectionState dataCollection;
    public app.tasks.CrashController worker;
    public Object executor;
    public app.tasks.CrashMonitor crashMonitor;
    public app.tasks.CrashController logStore;
    public Object writer;
    public static void handleSession(app.tasks.CrashController controller, String sessionId) { }
}
