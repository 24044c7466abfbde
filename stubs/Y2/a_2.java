// Stand-in for the ad SDK's interstitial load callback (InterstitialAdLoadCallback): d loaded,
// b failed to load.
package Y2;

public abstract class a_2 {
    public abstract void d(Object loaded);

    public abstract void b(W2.k_2 error);
}
