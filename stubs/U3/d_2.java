// Stand-in for the task API's failure listener (OnFailureListener).
package U3;

public interface d_2 {
    void x(Exception e);
}
