// Stand-in for Material's BottomSheetDialog EdgeToEdgeCallback.
package bottomsheet;

public class EdgeToEdgeCallback {
    public EdgeToEdgeCallback() {}
    public Object view;
    public corecompat.WindowInsetsCompat insets;
    public EdgeToEdgeCallback(Object view, corecompat.WindowInsetsCompat insets) { this.view = view; this.insets = insets; }
    /**
     * Keeps no window, unlike Material's.
     */
    public void setWindow(android.view.Window window) { }
}
