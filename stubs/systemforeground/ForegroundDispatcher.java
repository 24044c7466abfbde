// Stand-in for WorkManager's internal SystemForegroundDispatcher (workManager.processor, tracked specs, constraints tracker).
package systemforeground;

public class ForegroundDispatcher {
    public systemforeground.ForegroundDispatcher workManager;
    public workimpl.WorkProcessor processor;
    public Object lock = new Object();
    public java.util.Map workSpecsById = new java.util.HashMap();
    public java.util.Set trackedWorkSpecs = new java.util.HashSet();
    public systemforeground.ForegroundDispatcher constraintsTracker;
    /**
     * Does nothing here, while WorkManager's tracker replace starts tracking these specs'
     * constraints.
     */
    public void replace(java.util.Collection workSpecs) { }
}
