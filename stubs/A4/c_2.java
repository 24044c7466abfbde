// Stand-in for the consent library's form-dismissed listener (OnConsentFormDismissedListener): h gets
// the form error, null when there is none.
package A4;

public interface c_2 {
    void h(b_2 formError);
}
