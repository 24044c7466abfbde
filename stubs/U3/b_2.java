// Stand-in for the task API's cancellation listener (OnCanceledListener).
package U3;

public interface b_2 {
    void j();
}
