// Stand-in for the ad SDK's signal-source factory.
package com.google.android.gms.internal.ads;

public class SignalSourceFactory {
    public SignalSourceFactory() {}
    public SignalSourceFactory(Object a, Object b, Object c) { }
}
