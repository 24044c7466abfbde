// Stand-in for the library's cached platform API level (read before building a channel).
package platform;

import android.os.Build;

public final class SdkInfo {
    public static final int level = Build.VERSION.SDK_INT;

    private SdkInfo() {
    }
}
