// Stand-in for WorkManager's WorkSpec as its foreground task sees it (id, state, generation).
package model;

public class WorkRecord {
    public String id;
    public int state;
    public int generation;
}
