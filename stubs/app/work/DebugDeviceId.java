// Stand-in for the consent SDK's debug-device id.
package app.work;

public class DebugDeviceId {
    public static String hashedId(android.app.Application application) { return Integer.toHexString(application.getPackageName().hashCode()).toUpperCase(java.util.Locale.US); }
}
