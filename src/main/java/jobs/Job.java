package jobs;

import db.AppPreferences;

/**
 * Unit of work run against AppPreferences. priority and timeoutMs are fixed at construction.
 */
public abstract class Job {
    public final int priority;
    public final int timeoutMs;

    public Job(int priority, int timeoutMs) {
        this.priority = priority;
        this.timeoutMs = timeoutMs;
    }

    public abstract void run(AppPreferences appPreferences);
}
