// Stand-in for the ad SDK's full-screen content callback (FullScreenContentCallback).
package fullscreen;

import com.google.android.gms.ads.AdError;

public abstract class FullScreenAdCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdError error) {
    }

    public void onAdShowed() {
    }
}
