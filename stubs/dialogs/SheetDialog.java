// Stand-in for Material's bottom-sheet dialog internals (its cancel-on-touch-outside state), used by
// app.main.ClickActionHandler kind 3.
package dialogs;

import android.app.Dialog;
import android.content.Context;

public class SheetDialog extends Dialog {
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean canceledOnTouchOutsideSet;

    public SheetDialog(Context context) {
        super(context);
    }
}
