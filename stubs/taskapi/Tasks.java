// Stand-in for the task API's Tasks.call: runs the callable on the executor and completes the task
// with its result or its exception.
package taskapi;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;


public final class Tasks {
    private Tasks() {
    }

    public static CompletableTask call(Executor executor, Callable<?> callable) {
        CompletableTask task = new CompletableTask();
        executor.execute(() -> {
            Object result;
            try {
                result = callable.call();
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            task.setResult(result);
        });
        return task;
    }
}
