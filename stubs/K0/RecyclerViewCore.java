// Stand-in for the list library's RecyclerView internals as the shrunk build named them (child helper e, recycler b, layout manager m, state u0, pending-update flags x0/y0).
package K0;

public abstract class RecyclerViewCore extends android.view.ViewGroup {
    public K0.ChildHelperCore e;
    public K0.e0_2 b;
    public K0.LayoutManagerCore m;
    public K0.StateCore u0;
    public boolean x0;
    public boolean y0;
    public RecyclerViewCore(android.content.Context context) { super(context); }
    public static K0.n0_2 I(android.view.View child) { return child == null ? null : (K0.n0_2) child.getTag(); }
}
