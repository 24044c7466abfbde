// Stand-in for the task API's failure listener (OnFailureListener).
package taskapi;

public interface OnFailureListener {
    void onFailure(Exception e);
}
