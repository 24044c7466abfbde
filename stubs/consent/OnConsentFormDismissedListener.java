// Stand-in for the consent library's form-dismissed listener (OnConsentFormDismissedListener):
// onConsentFormDismissed gets the form error, null when there is none.
package consent;

public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError formError);
}
