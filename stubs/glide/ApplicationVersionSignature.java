// Stand-in for the image loader (Glide) as SettingPermissionActivity uses it;
// the app-version signature cache: PACKAGE_NAME_TO_KEY = package name -> its version key.
package glide;

import java.util.concurrent.ConcurrentHashMap;

public final class ApplicationVersionSignature {
    public static final ConcurrentHashMap PACKAGE_NAME_TO_KEY = new ConcurrentHashMap();
}
