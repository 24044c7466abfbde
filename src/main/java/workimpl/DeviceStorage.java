package workimpl;

import android.content.Context;

/**
 * Helpers for device protected storage.
 */
public abstract class DeviceStorage {

    /**
     * @param context The current context to determine the device protection status.
     * @return true If the current context has device protected storage.
     */
    public static boolean isDeviceProtectedContext(Context context) {
        // Context.isDeviceProtectedStorage() exists only from API level 24, so calling this on
        // earlier releases fails.
        return context.isDeviceProtectedStorage();
    }
}
