// Stand-in for WorkManager's internal WorkSpec model.
package workmodel;

public class WorkSpec extends model.WorkRecord {
    public String workerClassName;
    /**
     * Always false here, while WorkManager's is true whenever the spec has constraints other than
     * none.
     */
    public boolean hasConstraints() { return false; }
}
