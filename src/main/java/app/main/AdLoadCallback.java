/*
 * Handles ad clicks and load failures for one native-ad slot, chosen by type when the callback is
 * built. Types 0 to 4 use static ad fields and load routines on AppHelper; any other value uses
 * AppSettingsHelper.nativeAd and showNativeAd. A click clears the slot's stored ad and then calls
 * that slot's routine with the same five views. A failure clears the slot and hides
 * relativeContainer, viewGroup and frame. The activity and linearContainer are only passed on to
 * the load routines.
 */
package app.main;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import adsapi.AdEventListener;
import aderror.AdLoadError;


import com.google.firebase.AppHelper;

public final class AdLoadCallback extends AdEventListener {
    public final RelativeLayout relativeContainer;
    public final ViewGroup viewGroup;
    public final FrameLayout frame;
    public final Activity activity;
    public final LinearLayout linearContainer;
    /**
     * Slot selector: 0, 3 and 4 each have their own field, 1 and 2 share nativeAdType1Or2, and
     * every other value, including negatives, goes to the default case.
     */
    public final int type;

    public AdLoadCallback(RelativeLayout relativeContainer, ViewGroup viewGroup, FrameLayout frame, Activity activity, LinearLayout linearContainer, int type) {
        this.relativeContainer = relativeContainer;
        this.viewGroup = viewGroup;
        this.frame = frame;
        this.activity = activity;
        this.linearContainer = linearContainer;
        this.type = type;
    }

    /**
     * The stored ad is set to null before the routine is called, so the routine runs while nothing
     * is held for this slot.
     */
    @Override
    public void onAdClicked() {
        switch (type) {
            case 0:
                AppHelper.nativeAdType0 = null;
                AppHelper.loadNativeType0(activity, viewGroup, relativeContainer, linearContainer, frame);
                break;
            case 1:
                // Types 1 and 2 both clear nativeAdType1Or2 but call different routines.
                AppHelper.nativeAdType1Or2= null;
                AppHelper.loadNativeType1(activity,viewGroup,relativeContainer,linearContainer,frame);
                break;
            case 2:
                AppHelper.nativeAdType1Or2= null;
                AppHelper.loadNativeType2(activity, viewGroup, relativeContainer, linearContainer, frame);
                break;
            case 3:
                AppHelper.nativeAdType3 = null;
                AppHelper.loadNativeType3(activity, viewGroup, relativeContainer, linearContainer, frame);
                break;
            case 4:
                AppHelper.nativeAdType4= null;
                AppHelper.loadNativeType4(activity,viewGroup,relativeContainer,linearContainer,frame);
                break;
            // Reached for every type outside 0 to 4; this is the only case that reads or writes
            // AppSettingsHelper.
            default:
                Log.e("ADFLOW", "Clickkk to Loadd: ------------");
                AppSettingsHelper.nativeAd = null;
                AppSettingsHelper.showNativeAd(activity, viewGroup, relativeContainer, linearContainer, frame);
                break;
         }
    }


    /**
     * Failure handling is the same for every type: clear the slot's ad field, then set three views
     * to GONE. linearContainer keeps its visibility, so a later click or load has to restore the
     * hidden views itself.
     */
    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        switch (type) {
            case 0:
                AppHelper.nativeAdType0 = null;
                Log.d("GGGGGG", "onAdFailedToLoad: ");
                relativeContainer.setVisibility(View.GONE);
                viewGroup.setVisibility(View.GONE);
                frame.setVisibility(View.GONE);
                break;
            case 1:
                AppHelper.nativeAdType1Or2 = null;
                Log.d("GGGGGG", "onAdFailedToLoad: ");
                relativeContainer.setVisibility(View.GONE);
                viewGroup.setVisibility(View.GONE);
                frame.setVisibility(View.GONE);
                break;
            case 2:
                AppHelper.nativeAdType1Or2 = null;
                // Only type 2 and the default case put error.message in their log output; the
                // other cases log a fixed string.
                Log.d("NATIVEAD5555", "onAdFailedToLoad: " + error.message);
                relativeContainer.setVisibility(View.GONE);
                viewGroup.setVisibility(View.GONE);
                frame.setVisibility(View.GONE);
                break;
            case 3:
                AppHelper.nativeAdType3 = null;
                Log.d("GGGGGG", "onAdFailedToLoad: ");
                relativeContainer.setVisibility(View.GONE);
                viewGroup.setVisibility(View.GONE);
                frame.setVisibility(View.GONE);
                break;
            case 4:
                AppHelper.nativeAdType4 = null;
                Log.d("GGGGGG", "onAdFailedToLoad: ");
                relativeContainer.setVisibility(View.GONE);
                viewGroup.setVisibility(View.GONE);
                frame.setVisibility(View.GONE);
                break;
            default:
                Log.e("ADFLOW", "Failed to Loadd: ------------" + error.message);
                AppSettingsHelper.nativeAd = null;
                Log.d("GGGGGG", "onAdFailedToLoad: ");
                relativeContainer.setVisibility(View.GONE);
                viewGroup.setVisibility(View.GONE);
                frame.setVisibility(View.GONE);
                break;
        }
    }

}
