// Stand-in for kotlinx-serialization's EmptySerializersModule.
package modules;

public class EmptyModules {
    public static prefs.DelimitedPrefsBuffer EMPTY = new prefs.DelimitedPrefsBuffer();
}
