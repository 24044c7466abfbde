// Stand-in for the list library's RecyclerView internals (childHelper, recycler, layoutManager, state, pending-update flags itemsAddedOrRemoved/itemsChanged).
package recyclerinternals;

public abstract class RecyclerViewCore extends android.view.ViewGroup {
    public recyclerinternals.ChildHelperCore childHelper;
    public recyclerinternals.RecyclerCore recycler;
    public recyclerinternals.LayoutManagerCore layoutManager;
    public recyclerinternals.StateCore state;
    public boolean itemsAddedOrRemoved;
    public boolean itemsChanged;
    public RecyclerViewCore(android.content.Context context) { super(context); }
    /**
     * Reads the holder from the view's tag; RecyclerView reads it from the child's LayoutParams.
     */
    public static recyclerinternals.ViewHolderCore getChildViewHolderInt(android.view.View child) { return child == null ? null : (recyclerinternals.ViewHolderCore) child.getTag(); }
}
