// Stand-in for WorkManager's ForegroundInfo as its foreground task sees it.
package info;

public class ForegroundInfo {
}
