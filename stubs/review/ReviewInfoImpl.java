// Stand-in for the in-app review's review info: confirmationIntent, and noDialog true when no
// review dialog is to be shown.
package review;

import android.app.PendingIntent;

public final class ReviewInfoImpl extends ReviewInfo {
    public final PendingIntent confirmationIntent;
    public final boolean noDialog;

    public ReviewInfoImpl(PendingIntent confirmationIntent, boolean noDialog) {
        this.confirmationIntent = confirmationIntent;
        this.noDialog = noDialog;
    }
}
