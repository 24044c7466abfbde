// Stand-in for the task API's success listener (OnSuccessListener).
package taskapi;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
