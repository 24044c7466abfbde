// Stand-in for the image loader (Glide) as SettingPermissionActivity inlined it under shrunk names;
// the app-version signature cache: a = package name -> its version key.
package t2;

import java.util.concurrent.ConcurrentHashMap;

public final class b_2 {
    public static final ConcurrentHashMap a = new ConcurrentHashMap();
}
