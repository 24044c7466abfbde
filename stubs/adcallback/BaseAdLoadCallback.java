// Stand-in for the ad SDK's full-screen ad load callback (AdLoadCallback of the app-open and
// interstitial ads).
package adcallback;

import aderror.AdLoadError;

public abstract class BaseAdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(AdLoadError error);
}
