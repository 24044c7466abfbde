// Stand-in for the task API's completion listener (OnCompleteListener).
package taskapi;

public interface OnCompleteListener {
    void onComplete(Task task);
}
