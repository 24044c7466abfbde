// Stand-in for the messaging SDK's DoubleCheck (provider = cached provider).
package transport;

public class DoubleCheck {
    /**
     * Gives null, unlike Dagger's DoubleCheck, which wraps the provider in one that caches its
     * value.
     */
    public static Object provider(Object provider) { return null; }
}
