// Stand-in for the messaging SDK's uploader factory (providers a..i).
package transport;

public class UploaderFactory {
    public UploaderFactory() {}
    public int kind;
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g_2;
    public Object h;
    public Object i;
    public UploaderFactory(int kind) { this.kind = kind; }
}
