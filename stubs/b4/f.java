// Stand-in for Material's BottomSheetDialog EdgeToEdgeCallback.
package b4;

public class f {
    public f() {}
    public Object view;
    public corecompat.WindowInsetsCompat insets;
    public f(Object view, corecompat.WindowInsetsCompat insets) { this.view = view; this.insets = insets; }
    public void e(android.view.Window window) { }
}
