// Stand-in for the ad SDK's native-ad loaded listener (NativeAd.OnNativeAdLoadedListener).
package nativeads;

import com.google.android.gms.ads.nativead.NativeAd;

public interface OnNativeAdLoaded {
    void onNativeAdLoaded(NativeAd ad);
}
