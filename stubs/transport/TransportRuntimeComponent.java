// Stand-in for the messaging SDK's transport runtime component (providers a..f).
package transport;

public class TransportRuntimeComponent {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
