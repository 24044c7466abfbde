// Stand-in for a library screen holder (a state flag and the activity it closes), used by
// app.main.ClickActionHandler kind 5.
package screens;

import android.app.Activity;

public class ScreenHelper {
    public int state;
    public Activity activity;

    public ScreenHelper(Activity activity) {
        this.activity = activity;
    }
}
