// Stand-in for the consent library's consent information (ConsentInformation with the form step).
// There is no consent server here to ask for a form, so gathering ends at once, on the main thread,
// with no form shown and no form error.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    public void gatherConsent(Activity activity, consent.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
