// Stand-in for the in-app review manager's base: c is the main-thread handler that review results
// come back on.
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

public class DialogLauncher {
    public final Handler c = new Handler(Looper.getMainLooper());
}
