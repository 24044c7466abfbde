// Stand-in for a Material TextInputLayout end-icon delegate that reacts to a click on its icon
// (library internal, app.alarm.ui.ViewClickRouter kind 9).
package textinput;

public interface ClickIconDelegate {
    void handleIconClick();
}
