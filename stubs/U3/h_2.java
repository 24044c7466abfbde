// Stand-in for the task API's completion source (TaskCompletionSource): a holds the task it completes.
package U3;

public class h_2 {
    public final o_2 a = new o_2();
}
