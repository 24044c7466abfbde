// Stand-in for the task API's Tasks.call: runs the callable on the executor and completes the task
// with its result or its exception.
package app.bridge2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import U3.o_2;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static o_2 call(Executor executor, Callable<?> callable) {
        o_2 task = new o_2();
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
