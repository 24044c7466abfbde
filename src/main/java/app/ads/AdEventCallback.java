/*
 * Routes full-screen ad events to one of three owner/target pairs, chosen by kind. Kind 0 treats
 * the owner as a LifecycleListenerSet. Kind 1 pairs an InterstitialAdHolder target with an
 * AdLoadCallback owner that may be null. Any other kind treats the owner as MainActivity and, when
 * showing fails, the target as a Dialog. Each handler switches on kind and casts, so a kind that
 * does not match the constructor's objects fails with a ClassCastException only when an event
 * arrives.
 */
package app.ads;

import app.alarm.ui.MainActivityRunnable;

import interstitial.InterstitialAdHolder;

import adload.AdLoadCallback;

import fullscreen.FullScreenAdCallback;

import android.app.Dialog;
import android.util.Log;

import com.norsadex.clock.sleeptracker.activities.MainActivity;
import com.google.android.gms.ads.AdError;

public final class AdEventCallback extends FullScreenAdCallback {
    // Selects which kind of owner/target pair this callback serves.
    public final int kind;
    /**
     * Cast to a different type in each handler depending on kind, so its runtime type must match
     * the kind.
     */
    public final Object owner;
    public final Object target;

    /**
     * Kind 1 constructor: the holder becomes the target and the callback, which may be null,
     * becomes the owner.
     */
    public AdEventCallback(InterstitialAdHolder target, AdLoadCallback owner) {
        this.kind = 1;
        this.target = target;
        this.owner = owner;
    }

    public AdEventCallback(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override // fullscreen.FullScreenAdCallback
    public final void onAdDismissed() {
        switch (this.kind) {
            case 0:
                LifecycleListenerSet lifecycleListenerSet = (LifecycleListenerSet) this.owner;
                // Resets the set by dropping its listeners and clearing the destroyed flag; a
                // failed show does the same reset.
                lifecycleListenerSet.listeners = null;
                lifecycleListenerSet.isDestroyed = false;
                Log.d("ADLOG", "onAdDismissedFullScreenContent:111111111 ");
                return;
            case 1:
                ((InterstitialAdHolder) this.target).interstitialAd = null;
                InterstitialAdHolder.isShowing = false;
                AdLoadCallback adLoadCallback = (AdLoadCallback) this.owner;
                if (adLoadCallback != null) {
                    adLoadCallback.onFinished(true);
                    return;
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.owner;
                mainActivity.runOnUiThread(new MainActivityRunnable(mainActivity, 1));
                return;
        }
    }

    @Override // fullscreen.FullScreenAdCallback
    public final void onAdFailedToShow(AdError sb) {
        switch (this.kind) {
            case 0:
                LifecycleListenerSet lifecycleListenerSet = (LifecycleListenerSet) this.owner;
                lifecycleListenerSet.listeners = null;
                lifecycleListenerSet.isDestroyed = false;
                Log.d("ADLOG", "onAdFailedToShowFullScreenContent: " + sb.message);
                return;
            case 1:
                // Unlike dismissal, a failed show leaves the holder's ad and showing flag
                // untouched and only notifies the callback.
                AdLoadCallback adLoadCallback = (AdLoadCallback) this.owner;
                if (adLoadCallback != null) {
                    adLoadCallback.onFinished(true);
                    return;
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.owner;
                mainActivity.interstitialAd = null;
                // The dialog is dismissed only while the activity is still alive.
                if (mainActivity.isFinishing() || mainActivity.isDestroyed()) {
                    return;
                }
                ((Dialog) this.target).dismiss();
                return;
        }
    }

    @Override // fullscreen.FullScreenAdCallback
    public final void onAdShowed() {
        switch (this.kind) {
            case 0:
                com.google.firebase.AppHelper.fullScreenAdShowing = true;
                return;
            case 1:
                InterstitialAdHolder.isShowing = true;
                return;
            default:
                ((MainActivity) this.owner).interstitialAd = null;
                return;
        }
    }
}
