// Stand-in for Material's BottomSheetDialog (behavior f, container i, edge-to-edge callback m).
package b4;

public class g extends android.app.Dialog {
    public b4.BottomSheetBehavior f;
    public Object i;
    public b4.f m;
    public g(android.content.Context context) { super(context); }
}
