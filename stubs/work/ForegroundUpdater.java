// Stand-in for WorkManager's ForegroundUpdater under its shrunk name.
package work;

public interface ForegroundUpdater {
}
