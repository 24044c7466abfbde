// Stand-in for the core library's ViewCompat insets dispatch (g = onApplyWindowInsets, b = dispatchApplyWindowInsets).
package i0;

public class X_2 {
    public static i0.C0_2 g(android.view.View view, i0.C0_2 insets) { return null; }
    public static i0.C0_2 b(android.view.View view, i0.C0_2 insets) { return null; }
}
