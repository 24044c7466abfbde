// Stand-in for the task API's executors (TaskExecutors): MAIN_THREAD runs work on the main thread.
package taskapi;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private TaskExecutors() {
    }
}
