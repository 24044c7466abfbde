package app.main;

import app.callback.SplashCallback;

import com.norsadex.clock.sleeptracker.activities.SplashActivity;

public final class SplashResultRelay implements A4.c_2 {
    public final SplashCallback callback;

    public SplashResultRelay(SplashCallback callback) {
        this.callback = callback;
    }

    /** The consent step is over; result is its form error, null when there is none. */
    @Override
    public void h(A4.b_2 result) {
        onSplashResult(result);
    }

    public void onSplashResult(A4.b_2 result) {
        // The callback target must be a SplashActivity, otherwise the cast throws.
        SplashActivity.handleSplashResult((SplashActivity) this.callback.target, result);
    }
}
