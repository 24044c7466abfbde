// Stand-in for the list library's ChildHelper (unfiltered children, hidden check).
package K0;

public abstract class ChildHelperCore {
    public abstract int u();
    public abstract android.view.View s(int index);
    public abstract boolean y(android.view.View child);
}
