// Stand-in for the task API's completion source (TaskCompletionSource): task is the task it completes.
package taskapi;

public class TaskCompletionSource {
    public final CompletableTask task = new CompletableTask();
}
