// Stand-in for the list library's RecyclerView.LayoutParams (insetsDirty flag).
package recyclerinternals;

public class LayoutParamsCore {
    public boolean insetsDirty;
}
