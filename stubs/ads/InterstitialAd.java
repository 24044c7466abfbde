// Stand-in for the ad SDK's interstitial ad (InterstitialAd) type that the app keeps in b_2.h.
// No interstitial is ever loaded here, so there is no instance.
package ads;

public abstract class InterstitialAd {
}
