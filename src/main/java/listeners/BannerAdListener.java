package listeners;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The after-call banner's listener: a loaded banner hides the loading placeholder; a failed load
 * hides the placeholder and the banner container, so the screen goes on without an ad.
 */
public final class BannerAdListener extends ads.AdListener {
    public final Activity activity;
    public final FrameLayout shimmer;
    public final LinearLayout container;

    public BannerAdListener(Activity activity, FrameLayout shimmer, LinearLayout container) {
        this.activity = activity;
        this.shimmer = shimmer;
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        // Only the placeholder is hidden; the container stays visible for the banner.
        shimmer.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(ads.LoadAdError error) {
        shimmer.setVisibility(View.GONE);
        // Hiding the container too leaves no empty ad space. onAdLoaded never shows the container
        // again.
        container.setVisibility(View.GONE);
    }
}
