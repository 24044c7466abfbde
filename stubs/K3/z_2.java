// Stand-in for the messaging SDK's uploader factory (providers a..i).
package K3;

public class z_2 {
    public z_2() {}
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
    public z_2(int kind) { this.kind = kind; }
}
