// Stand-in for the ad SDK's ad event callback type that BannerAdCallback extends.
package adsapi;

public abstract class AdContentCallback {
    public abstract void onAdEvent();
}
