// Stand-in for a one-value consumer (java.util.function.Consumer shape).
package consumer;

public interface ValueConsumer {
    void accept(Object value);
}
