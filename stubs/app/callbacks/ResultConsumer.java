// Stand-in for a result consumer of the background-call helper.
package app.callbacks;

public interface ResultConsumer {
    void accept(Object result);
}
