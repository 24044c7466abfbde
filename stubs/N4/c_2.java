// Stand-in for the analytics SDK's event-listener adapter.
package N4;

public class c_2 {
    public c_2() {}
    public int kind;
    public Object target;
    public c_2(int kind, Object target) { this.kind = kind; this.target = target; }
}
