package jobs;

import db.MigrationDatabase;

/**
 * Unit of work run against MigrationDatabase. priority and timeoutMs are fixed at construction.
 */
public abstract class Job {
    public final int priority;
    public final int timeoutMs;

    public Job(int priority, int timeoutMs) {
        this.priority = priority;
        this.timeoutMs = timeoutMs;
    }

    public abstract void run(MigrationDatabase database);
}
