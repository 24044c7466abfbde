// Stand-in for the list library's LayoutManager update callbacks (added, removed, updated, moved).
package recyclerinternals;

public class LayoutManagerCore {
    public void onItemsAdded(int positionStart, int itemCount) { }
    public void onItemsRemoved(int positionStart, int itemCount) { }
    public void onItemsUpdated(int positionStart, int itemCount) { }
    public void onItemsMoved(int from, int to) { }
}
