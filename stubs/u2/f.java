// Stand-in for the image loader (Glide) as SettingPermissionActivity inlined it under shrunk names;
// checks: b rejects a null argument.
package u2;

public final class f {
    public static <T> T b(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
