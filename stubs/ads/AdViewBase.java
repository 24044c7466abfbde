// Stand-in for the ad SDK's banner view base (BaseAdView). No ad server is reachable here: every
// load ends, on the main thread, in the listener's failed-to-load callback (no fill), so the
// screen goes on without a banner.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdViewBase extends FrameLayout {
    private String adUnitId;
    private AdSizeBase adSize;
    private ads.AdListener adListener;

    public AdViewBase(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSizeBase adSize) {
        this.adSize = adSize;
    }

    /** The listener set when the load ends gets the result, as with the real SDK's async loads. */
    public void setAdListener(ads.AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Nothing checks that size and unit id are set, unlike the SDK, which throws.
     */
    public void loadAd(AdRequestCallback request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new ads.LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    /** The same load, under the name the alarm editor calls it by. */
    public void setRequestCallback(AdRequestCallback request) {
        loadAd(request);
    }
}
