// Stand-in for WorkManager's internal WorkSpec model (workmodel.WorkSpec, app.bridge2.WorkDefinition).
package workmodel;

public class WorkSpec extends model.WorkRecord {
    public String workerClassName;
    public boolean hasConstraints() { return false; }
}
