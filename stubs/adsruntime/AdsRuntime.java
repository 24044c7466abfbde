// Stand-in for the ad SDK's runtime singleton (exception reporter).
package adsruntime;

public class AdsRuntime {
    public static adsruntime.AdsRuntime instance = new adsruntime.AdsRuntime();
    public adsruntime.AdsRuntime exceptionReporter;
    public void report(String where, Throwable error) { }
    public final DeviceState deviceState = new DeviceState();

    /** Whether the device is in the state the ad SDK reports pings for; the stand-in says no. */
    public static class DeviceState {
        public boolean a(android.content.Context context) { return false; }
    }
}
