// Stand-in for the in-app review's review info: a the confirmation intent, b true when no review
// dialog is to be shown.
package x4;

import android.app.PendingIntent;

public final class b_2 extends a_2 {
    public final PendingIntent a;
    public final boolean b;

    public b_2(PendingIntent confirmationIntent, boolean noDialog) {
        this.a = confirmationIntent;
        this.b = noDialog;
    }
}
