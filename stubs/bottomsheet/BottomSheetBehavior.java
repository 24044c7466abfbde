// Stand-in for Material's BottomSheetBehavior internals (insetBottom, insetTop, gestureInsetBottom,
// the padding and margin inset flags, callbacks, updatePeekHeight).
package bottomsheet;

public class BottomSheetBehavior<V extends android.view.View> {
    public int gestureInsetBottom;
    public int insetBottom;
    public int insetTop;
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;
    public java.util.ArrayList callbacks = new java.util.ArrayList();
    /**
     * Empty here; Material's version updates the peek height.
     */
    public void updatePeekHeight() { }
}
