// Stand-in for the fragment library's operation completion (complete).
package fragments;

public interface OperationCompletion {
    void complete();
}
