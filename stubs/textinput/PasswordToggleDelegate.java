// Stand-in for Material TextInputLayout's password-toggle end-icon delegate (package-private in the
// library), as app.alarm.ui.ViewClickRouter kind 10 calls it: the icon is checked while the password shows.
package textinput;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public class PasswordToggleDelegate {
    public EditText editText;
    public View endIcon;

    public void refreshIconState() {
        if (endIcon != null && editText != null) endIcon.setActivated(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
