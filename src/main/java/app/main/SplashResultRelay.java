package app.main;

import app.callback.SplashCallback;

import com.norsadex.clock.sleeptracker.activities.SplashActivity;

public final class SplashResultRelay implements consent.OnConsentFormDismissedListener {
    public final SplashCallback callback;

    public SplashResultRelay(SplashCallback callback) {
        this.callback = callback;
    }

    /** The consent step is over; result is its form error, null when there is none. */
    @Override
    public void onConsentFormDismissed(consent.FormError result) {
        onSplashResult(result);
    }

    public void onSplashResult(consent.FormError result) {
        // The callback target must be a SplashActivity, otherwise the cast throws.
        SplashActivity.handleSplashResult((SplashActivity) this.callback.target, result);
    }
}
