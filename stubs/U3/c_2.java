// Stand-in for the task API's completion listener (OnCompleteListener).
package U3;

public interface c_2 {
    void onComplete(g task);
}
