// Stand-in for the ad SDK's full-screen content callback (FullScreenContentCallback).
package fullscreen;

import com.google.android.gms.internal.ads.Sb;

public abstract class FullScreenAdCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow(Sb error) {
    }

    public void onAdShowed() {
    }
}
