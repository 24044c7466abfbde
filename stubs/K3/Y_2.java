// Stand-in for the consent library's consent information (ConsentInformation with the form step).
// There is no consent server here to ask for a form, so gathering ends at once, on the main thread,
// with no form shown and no form error.
package K3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Y_2 {
    public void gatherConsent(Activity activity, A4.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.h(null));
    }
}
