// Stand-in for the billing SDK's subscriber callback.
package c;

public interface b_2 {
    void g(Object wrappedSubscriber);
}
