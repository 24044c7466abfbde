// Stand-in for the package-private members of Material's TextInputLayout that its own text watcher
// calls after each edit (TimeZoneTextWatcher kinds above 2): restoringSavedState, updateLabelState,
// counterEnabled, updateCounter, placeholderEnabled, updatePlaceholderText. Each hands on to the
// public member that does that work.
package textinput;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputLayoutText extends TextInputLayout {
    public boolean restoringSavedState = false;
    public boolean counterEnabled = false;
    public boolean placeholderEnabled = false;

    public TextInputLayoutText(Context context) {
        super(context);
    }

    public TextInputLayoutText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCounterEnabled(boolean enabled) {
        super.setCounterEnabled(enabled);
        counterEnabled = enabled;
    }

    @Override
    public void setPlaceholderText(CharSequence placeholderText) {
        super.setPlaceholderText(placeholderText);
        placeholderEnabled = placeholderText != null && placeholderText.length() > 0;
    }

    public void updateLabelState(boolean animate, boolean force) {
        setHintAnimationEnabled(animate);
        refreshDrawableState();
    }

    public void updateCounter(Editable text) {
        // Ignores force, and animate becomes a lasting setting, while the library only moves the
        // label once.
        setCounterMaxLength(getCounterMaxLength());
    }

    public void updatePlaceholderText(Editable text) {
        setPlaceholderText(getPlaceholderText());
    }
}
