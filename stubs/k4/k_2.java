// Stand-in for Material's ViewUtils (isLayoutRtl f).
package k4;

public class k_2 {
    public static boolean f(android.view.View view) { return view.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL; }
}
