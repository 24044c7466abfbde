// Stand-in for the task API's cancellation listener (OnCanceledListener).
package taskapi;

public interface OnCanceledListener {
    void onCanceled();
}
