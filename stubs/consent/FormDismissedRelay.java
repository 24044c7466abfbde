// Stand-in for the consent SDK's form-dismissed relay.
package consent;

public class FormDismissedRelay {
    public void onFormDismissed(consent.FormError error) { }
}
