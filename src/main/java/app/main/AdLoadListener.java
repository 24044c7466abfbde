/*
 * Hides ad-related views in response to an ad load result, with per-mode logging. The constructor
 * stores three views and a mode. onAdFailedToLoad then hides all three views whatever the mode,
 * while onAdLoaded sets only adFrame to GONE. Modes 0, 1 and 3 log either the failure domain or
 * the post-load visibility. Mode 2 hides without logging, and any other mode logs a fixed default
 * line. The three remaining overrides have empty bodies.
 */
package app.main;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Callback for one ad load; mode selects the branch in onAdFailedToLoad and onAdLoaded, and any
 * value outside 0 to 3 takes the default branch.
 */
public final class AdLoadListener extends ads.AdListener {
    public final FrameLayout adFrame;
    public final ViewGroup adGroup;
    public final RelativeLayout adLayout;
    public final int mode;

    /**
     * Parameters map in order to adFrame, adGroup and adLayout. mode is final, so the branch
     * chosen in both callbacks cannot change after construction.
     */
    public AdLoadListener(FrameLayout adContainer, ViewGroup shimmerView,
            RelativeLayout fallbackView, int mode) {
        this.mode = mode;
        this.adFrame = adContainer;
        this.adGroup = shimmerView;
        this.adLayout = fallbackView;
    }

    /**
     * Left empty, so this callback has no effect for this listener; the same holds for a() and C()
     * below.
     */
    @Override
    public final void i() {
    }

    @Override
    public final void a() {
    }

    @Override
    public final void C() {
    }

    @Override
    public final void onAdFailedToLoad(ads.LoadAdError error) {
        // Every branch sets all three views to GONE, so a failed load leaves none of them visible.
        // Only the logging differs, and mode 2 is the one case that logs nothing.
        switch (mode) {
            case 0:
                adFrame.setVisibility(View.GONE);
                adGroup.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
                Log.e("ADAPTI", "onAdFailedToLoad: " + error.domain);
                return;
            case 1:
                adFrame.setVisibility(View.GONE);
                adGroup.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
                Log.e("ADAPTI", "onAdFailedToLoad: " + error.domain);
                return;
            case 2:
                adFrame.setVisibility(View.GONE);
                adGroup.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
                return;
            case 3:
                adFrame.setVisibility(View.GONE);
                adGroup.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
                Log.e("ADAPTI", "onAdFailedToLoad: " + error.domain);
                return;
            default:
                Log.d("AdDefault", "onAdFailedToLoad: --");
                adFrame.setVisibility(View.GONE);
                adGroup.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdLoaded() {
        // Only adFrame changes here; adGroup and adLayout keep whatever visibility they had. For
        // modes 0, 1 and 3 the second log line prints the value just set, which for GONE is 8.
        switch (mode) {
            case 0: {
                Log.d("AdBanner", "onAdLoaded: loaded");
                View adView = this.adFrame;
                adView.setVisibility(View.GONE);
                Log.d("AdBanner", "onAdLoaded: " + adView.getVisibility());
                return;
            }
            case 1: {
                Log.d("AdBanner", "onAdLoaded: loaded");
                View adView = this.adFrame;
                adView.setVisibility(View.GONE);
                Log.d("AdBanner", "onAdLoaded: " + adView.getVisibility());
                return;
            }
            case 2:
                this.adFrame.setVisibility(View.GONE);
                return;
            case 3: {
                Log.d("AdBanner", "onAdLoaded: loaded");
                View adView = this.adFrame;
                adView.setVisibility(View.GONE);
                Log.d("AdBanner", "onAdLoaded: " + adView.getVisibility());
                return;
            }
            default:
                Log.d("AdDefault", "onAdLoaded: ----");
                this.adFrame.setVisibility(View.GONE);
        }
    }
}
