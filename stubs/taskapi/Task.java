// Stand-in for the task API's task type (Task) that completion listeners receive: isSuccessful() tells
// whether it succeeded, getResult() gives its result.
package taskapi;

public abstract class Task {
    public abstract boolean isSuccessful();

    public abstract Object getResult();
}
