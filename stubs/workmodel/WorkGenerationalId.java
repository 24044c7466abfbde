// Stand-in for WorkManager's internal WorkGenerationalId (work spec id + generation).
package workmodel;

public class WorkGenerationalId {
    public String workSpecId;
    public int generation;
}
