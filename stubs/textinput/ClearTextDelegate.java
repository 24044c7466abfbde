// Stand-in for Material TextInputLayout's clear-text end-icon delegate (package-private in the library),
// as app.alarm.ui.ViewClickRouter kind 8 calls it: the clear icon shows only while there is text.
package textinput;

import android.view.View;
import android.widget.EditText;

public class ClearTextDelegate {
    public EditText editText;
    public View endIcon;

    public void refreshIconState() {
        if (endIcon != null) endIcon.setVisibility(editText != null && editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
