// Stand-in for the ad SDK's cookie-signal cache (cached and pending by cookie setting).
package app.signals;

public class SignalCache {
    public java.util.HashMap cached = new java.util.HashMap();
    public java.util.HashMap pending = new java.util.HashMap();
    public void deliver(app.signals.CachedSignal signal, android.util.Pair target, boolean cached) { }
}
