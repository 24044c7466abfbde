// Stand-in for the consent library's per-process component: c(context) gives it, g_2 provides the
// consent information.
package K3;

import android.content.Context;

public final class c_2 {
    private static c_2 instance;
    public final U_2 g_2;

    private c_2() {
        g_2 = new U_2(new Y_2());
    }

    public static synchronized c_2 c(Context context) {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }
}
