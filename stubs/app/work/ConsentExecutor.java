// Stand-in for the consent SDK's background executor.
package app.work;

public class ConsentExecutor {
    public java.util.concurrent.Executor executor = java.util.concurrent.Executors.newSingleThreadExecutor();
}
