// Stand-in for the ad SDK's banner ad listener (AdListener): onAdLoaded, onAdFailedToLoad, and the
// other events (a, C, i). Every method does nothing unless a subclass overrides it.
package ads;

public abstract class AdListener {
    public void a() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void C() {
    }

    public void onAdLoaded() {
    }

    public void i() {
    }
}
