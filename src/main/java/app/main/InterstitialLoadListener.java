package app.main;

import android.util.Log;

import com.google.firebase.b_2;

public final class InterstitialLoadListener extends Y2.a_2 {
    @Override
    public final void d(Object loaded) {
        // The cast throws ClassCastException if the loaded object is not a g3.a_2.
        g3.a_2 interstitialAd = (g3.a_2) loaded;
        Log.d("AdInterstitial", "interstitialAd: " + interstitialAd);
        // Keeps the loaded ad in a shared static field, replacing any earlier one.
        b_2.h = interstitialAd;
    }

    @Override
    public final void b(W2.k_2 error) {
        Log.d("AdInterstitial", "onAdFailedToLoad: " + error.b);
        // Clears the shared ad so no stale instance stays after a failed load.
        b_2.h = null;
    }
}
