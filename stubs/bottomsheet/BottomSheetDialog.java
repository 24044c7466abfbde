// Stand-in for Material's BottomSheetDialog (behavior, container, edgeToEdgeCallback).
package bottomsheet;

public class BottomSheetDialog extends android.app.Dialog {
    public bottomsheet.BottomSheetBehavior behavior;
    public Object container;
    public bottomsheet.EdgeToEdgeCallback edgeToEdgeCallback;
    /**
     * Sets no theme, unlike Material's BottomSheetDialog.
     */
    public BottomSheetDialog(android.content.Context context) { super(context); }
}
