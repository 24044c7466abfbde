// Stand-in for WorkManager's internal WorkGenerationalId (work spec id + generation).
package app.bridge2;

public class WorkGenerationalId {
    public String workSpecId;
    public int generation;
}
