// Stand-in for the task API's task (Task): completed once with a result or an exception; listeners
// added before or after completion run on their executor once it is complete.
package taskapi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Unlike the task API's Task, this one has no cancellation: it ends only with a result or an
 * exception.
 */
public class CompletableTask extends Task {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public void setResult(Object result) {
        finish(result, null);
    }

    public void setException(Exception exception) {
        finish(null, exception);
    }

    private void finish(Object result, Exception exception) {
        List<Runnable> listeners;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            listeners = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    private CompletableTask addListener(Executor executor, Runnable listener) {
        Runnable dispatch = () -> executor.execute(listener);
        synchronized (this) {
            if (!complete) {
                pending.add(dispatch);
                return this;
            }
        }
        dispatch.run();
        return this;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    /** Adds a completion listener, called on the main thread. */
    public CompletableTask addOnCompleteListener(OnCompleteListener listener) {
        return addListener(TaskExecutors.MAIN_THREAD, () -> listener.onComplete(this));
    }

    /** Adds a failure listener, called on the executor when the task fails. */
    public CompletableTask addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addListener(executor, () -> {
            Exception failure;
            synchronized (this) {
                failure = exception;
            }
            if (failure != null) {
                listener.onFailure(failure);
            }
        });
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }
}
