// Stand-in for the fragment library's operation completion (e).
package b1;

public interface n_2 {
    void e();
}
