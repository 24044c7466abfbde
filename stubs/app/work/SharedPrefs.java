// Stand-in for the consent SDK's preference store.
package app.work;

public class SharedPrefs {
    public android.content.SharedPreferences preferences;
}
