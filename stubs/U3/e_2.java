// Stand-in for the task API's success listener (OnSuccessListener).
package U3;

public interface e_2 {
    void onSuccess(Object result);
}
