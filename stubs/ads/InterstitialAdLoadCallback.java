// Stand-in for the ad SDK's interstitial load callback (InterstitialAdLoadCallback): onAdLoaded,
// onAdFailedToLoad.
package ads;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(Object loaded);

    public abstract void onAdFailedToLoad(ads.LoadAdError error);
}
