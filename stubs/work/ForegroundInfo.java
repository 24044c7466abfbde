// Stand-in for WorkManager's ForegroundInfo under its shrunk name.
package work;

public class ForegroundInfo extends info.ForegroundInfo {
}
