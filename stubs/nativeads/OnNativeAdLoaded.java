// Stand-in for the ad SDK's native-ad loaded listener (NativeAd.OnNativeAdLoadedListener).
package nativeads;

import com.google.android.gms.internal.ads.zb;

public interface OnNativeAdLoaded {
    void onNativeAdLoaded(zb ad);
}
