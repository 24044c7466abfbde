// Stand-in for WorkManager's ListenableWorker.Result under its shrunk name.
package work;

public abstract class WorkResult {
}
