/*
 * Shows a native ad once it has loaded, with type choosing the layout, the static field that keeps
 * the ad and the routine that fills the view. In each case the loading view is hidden, the layout
 * is inflated without a parent, and the ad is stored. The inflated NativeAdView is then populated
 * and becomes the only child of adContainer. The constructor that takes the activity first fixes
 * type at 5, which falls to the default case. That case also logs an analytics event and uses
 * AppSettingsHelper rather than AppHelper.
 */
package app.main;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.norsadex.clock.sleeptracker.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.AppHelper;

import nativeads.OnNativeAdLoaded;

public final class NativeAdLoadListener implements OnNativeAdLoaded {
    public final FrameLayout loadingView;
    public final Activity activity;
    public final ViewGroup adContainer;
    /**
     * Values 0 to 4 use AppHelper slots; any other value, including the 5 set by the second
     * constructor, takes the default path.
     */
    public final int type;

    public NativeAdLoadListener(FrameLayout loadingView, Activity activity, ViewGroup adContainer, int type) {
        this.loadingView = loadingView;
        this.activity = activity;
        this.adContainer = adContainer;
        this.type = type;
    }

    /**
     * The argument order differs from the first constructor (activity comes first). Instances
     * built this way always take the default path.
     */
    public NativeAdLoadListener(Activity activity, FrameLayout loadingView, ViewGroup adContainer) {
        this.type = 5;
        this.loadingView = loadingView;
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        NativeAdView adView;
        TextView callToAction;
        switch (type) {
            case 0:
                loadingView.setVisibility(View.GONE);
                // Inflating with a null parent returns an unattached view, which can then be added
                // to adContainer below.
                adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_nobutton, (ViewGroup) null);
                callToAction = (TextView) adView.findViewById(R.id.fb_ad_call_to_action);
                // Types 0, 4 and the default pass the ad to their populate routine directly. Types
                // 1 to 3 call theirs without it, after storing it in the static field.
                AppHelper.nativeAdType0 = ad;
                AppHelper.populateType0Ad(ad, adView, activity);
                // Clearing the container first means it holds exactly one ad view after each load,
                // even when loads repeat.
                adContainer.removeAllViews();
                adContainer.addView(adView);
                break;
            case 1:
                loadingView.setVisibility(View.GONE);
                adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_nobutton1, (ViewGroup) null);
                callToAction = (TextView) adView.findViewById(R.id.fb_ad_call_to_action);
                // Types 1 and 2 share nativeAdType1Or2, so a load for one replaces the ad stored for the other.
                AppHelper.nativeAdType1Or2 = ad;
                AppHelper.populateType1Or2Ad(adView, activity);
                adContainer.removeAllViews();
                adContainer.addView(adView);
                break;
            case 2:
                Log.d("NATIVEAD5555", "onNativeAdLoaded:*********** ");
                loadingView.setVisibility(View.GONE);
                adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, (ViewGroup) null);
                callToAction = (TextView) adView.findViewById(R.id.fb_ad_call_to_action);
                AppHelper.nativeAdType1Or2 = ad;
                AppHelper.populateType1Or2Ad(adView, activity);
                adContainer.removeAllViews();
                adContainer.addView(adView);
                break;
            case 3:
                loadingView.setVisibility(View.GONE);
                // Type 3 uses the same layout as type 1 but its own field and populate routine.
                adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_nobutton1, (ViewGroup) null);
                callToAction = (TextView) adView.findViewById(R.id.fb_ad_call_to_action);
                AppHelper.nativeAdType3 = ad;
                AppHelper.populateType3Ad(adView, activity);
                adContainer.removeAllViews();
                adContainer.addView(adView);
                break;
            case 4:
                loadingView.setVisibility(View.GONE);
                adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_nobutton, (ViewGroup) null);
                callToAction = (TextView) adView.findViewById(R.id.fb_ad_call_to_action);
                AppHelper.nativeAdType4 = ad;
                AppHelper.populateType4Ad(ad, adView, activity);
                adContainer.removeAllViews();
                adContainer.addView(adView);
                break;
            default:
                Log.e("ADFLOW", "Loadd: ------------");
                AppHelper.logEvent(activity, "Demo_LoadshowNative_Aftercall", "Demo_LoadshowNative_Aftercall", "Demo_LoadshowNative_Aftercall");
                loadingView.setVisibility(View.GONE);
                adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_nobutton, (ViewGroup) null);
                // Here the call-to-action view is cast to Button, while the other cases use
                // TextView. This cast throws if the layout's view is not a Button.
                callToAction = (Button) adView.findViewById(R.id.fb_ad_call_to_action);
                // The default type stores its ad in AppSettingsHelper instead of AppHelper.
                AppSettingsHelper.nativeAd = ad;
                AppSettingsHelper.populateNativeAdView(ad, adView, activity);
                adContainer.removeAllViews();
                adContainer.addView(adView);
                break;
        }
    }
}
