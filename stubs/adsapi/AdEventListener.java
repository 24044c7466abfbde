// Stand-in for the ad SDK's ad listener (AdListener) as the native-ad loader reports to it.
package adsapi;

import aderror.AdLoadError;

public abstract class AdEventListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
