// Stand-in for the messaging SDK's context-derived provider.
package L2;

public class e_2 {
    public e_2() {}
    public Object source;
    public int kind;
    public e_2(Object source, int kind) { this.source = source; this.kind = kind; }
}
