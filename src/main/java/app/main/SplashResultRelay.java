package app.main;

import app.callback.SplashCallback;

import com.norsadex.clock.sleeptracker.activities.SplashActivity;

public final class SplashResultRelay {
    public final SplashCallback callback;

    public SplashResultRelay(SplashCallback callback) {
        this.callback = callback;
    }

    public void onSplashResult(A4.b_2 result) {
        // The callback target must be a SplashActivity, otherwise the cast throws.
        SplashActivity.handleSplashResult((SplashActivity) this.callback.target, result);
    }
}
