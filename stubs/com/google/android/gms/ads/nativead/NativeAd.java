// Stand-in for the ad SDK's native ad (NativeAd). No native ad is ever loaded here, so there is no
// instance; the members are the ones the app's populate code reads.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();
}
