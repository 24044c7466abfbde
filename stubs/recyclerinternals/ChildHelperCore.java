// Stand-in for the list library's ChildHelper (unfiltered children, hidden check).
package recyclerinternals;

public abstract class ChildHelperCore {
    public abstract int getUnfilteredChildCount();
    public abstract android.view.View getUnfilteredChildAt(int index);
    public abstract boolean isHidden(android.view.View child);
}
