// Stand-in for the list library's ViewHolder (view a, position c, flags j, payloads k/l).
package K0;

public class n0_2 {
    public android.view.View a;
    public int c;
    public int j;
    public java.util.ArrayList<Object> k;
    public java.util.List<Object> l;
    public boolean j() { return (j & 4) != 0; }
    public boolean q() { return (j & 128) != 0; }
    public void a(int flags) { j |= flags; }
    public void n(int offset, boolean applyToPreLayout) { c += offset; }
}
