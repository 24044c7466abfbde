// Stand-in for WorkManager's Processor as a ForegroundProcessor.
package processing;

public class Processor implements foreground.ForegroundProcessor {
    /**
     * Does nothing here, while WorkManager's Processor moves the named work into its foreground
     * service.
     */
    public void startForeground(String workSpecId, info.ForegroundInfo info) { }
}
