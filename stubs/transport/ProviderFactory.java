// Stand-in for the messaging SDK's transport factory (providers).
package transport;

public class ProviderFactory {
    public Object[] parts;
    public ProviderFactory(Object a, Object b) { parts = new Object[] {a, b}; }
    public ProviderFactory(Object a, Object b, Object c) { parts = new Object[] {a, b, c}; }
    public ProviderFactory(Object a, Object b, Object c, Object d, Object e) { parts = new Object[] {a, b, c, d, e}; }
}
