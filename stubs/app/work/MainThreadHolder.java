// Stand-in for the consent SDK's main-thread handler and executor.
package app.work;

public class MainThreadHolder {
    public static android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public static app.work.ConsentLooper looper = new app.work.ConsentLooper();
}
