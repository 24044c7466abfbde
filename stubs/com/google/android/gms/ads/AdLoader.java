// Stand-in for the ad SDK's native ad loader (AdLoader and its Builder). No ad server is reachable
// here: a load ends, on the main thread, in the ad listener's onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

import aderror.AdLoadError;
import ads.AdRequestCallback;
import adsapi.AdEventListener;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import nativeads.OnNativeAdLoaded;

public final class AdLoader {
    private final AdEventListener adListener;

    private AdLoader(AdEventListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequestCallback request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new AdLoadError(3, "No fill."));
            }
        });
    }

    public static final class Builder {
        private AdEventListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        /** No native ad is ever delivered here, so the loaded listener is never called. */
        public Builder forNativeAd(OnNativeAdLoaded listener) {
            return this;
        }

        public Builder withAdListener(AdEventListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
