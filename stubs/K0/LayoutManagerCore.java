// Stand-in for the list library's LayoutManager update callbacks (added, removed, updated, moved).
package K0;

public class LayoutManagerCore {
    public void T(int positionStart, int itemCount) { }
    public void W(int positionStart, int itemCount) { }
    public void X(int positionStart, int itemCount) { }
    public void V(int from, int to) { }
}
