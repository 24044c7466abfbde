// Stand-in for WorkManager's Configuration (the scheduler limit its internals read).
package work;

public class Configuration {
    public int schedulerLimit = 20;
}
