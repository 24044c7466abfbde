// Stand-in for Material's BottomSheetDialog EdgeToEdgeCallback.
package b4;

public class f {
    public f() {}
    public Object view;
    public i0.C0_2 insets;
    public f(Object view, i0.C0_2 insets) { this.view = view; this.insets = insets; }
    public void e(android.view.Window window) { }
}
