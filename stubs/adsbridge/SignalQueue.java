// Stand-in for the ad SDK's signal queue.
package adsbridge;

public class SignalQueue {
    public com.google.android.gms.internal.ads.SignalDeque signals;
}
