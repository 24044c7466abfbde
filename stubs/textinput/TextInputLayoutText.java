// Stand-in for the package-private members of Material's TextInputLayout that its own text watcher
// calls after each edit (TimeZoneTextWatcher kinds above 2): P0 = restoring saved state, u = update
// the label state, k_3 = counter enabled, n = update the counter, s = placeholder enabled,
// v = update the placeholder. Each hands on to the public member that does that work.
package textinput;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputLayoutText extends TextInputLayout {
    public boolean P0 = false;
    public boolean k_3 = false;
    public boolean s = false;

    public TextInputLayoutText(Context context) {
        super(context);
    }

    public TextInputLayoutText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCounterEnabled(boolean enabled) {
        super.setCounterEnabled(enabled);
        k_3 = enabled;
    }

    @Override
    public void setPlaceholderText(CharSequence placeholderText) {
        super.setPlaceholderText(placeholderText);
        s = placeholderText != null && placeholderText.length() > 0;
    }

    public void u(boolean animate, boolean force) {
        setHintAnimationEnabled(animate);
        refreshDrawableState();
    }

    public void n(Editable text) {
        setCounterMaxLength(getCounterMaxLength());
    }

    public void v(Editable text) {
        setPlaceholderText(getPlaceholderText());
    }
}
