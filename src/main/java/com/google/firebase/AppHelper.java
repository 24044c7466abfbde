package com.google.firebase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import ads.AdRequestBuilder;
import ads.AdRequestCallback;
import ads.AdSizeFactory;
import ads.BannerAdView;
import app.main.AppSettingsHelper;
import app.main.AdLoadCallback;
import app.main.AdLoadListener;
import app.main.NativeAdLoadListener;

/**
 * The app's shared helper: language and locale, first-run flags, the ad switches that the remote
 * config copies into preferences, the ad slots and loaders, and analytics events.
 */
public final class AppHelper {
    /** 1 while the user is sent outside the app, so the app-open ad is not shown on return. */
    public static int sentOutsideApp;
    /** Set while a full-screen ad is on screen. */
    public static boolean fullScreenAdShowing;
    /** Cached native ads, one slot per layout kind (see NativeAdLoadListener). */
    public static NativeAd nativeAdType3;
    public static NativeAd nativeAdType0;
    public static NativeAd nativeAdType4;
    public static NativeAd nativeAdType1Or2;
    /** True while an interstitial is being shown, which also suppresses the app-open ad. */
    public static boolean interstitialShowing;
    /** The loaded interstitial, if any. */
    public static ads.InterstitialAd interstitialAd;

    public static final String AD_UNIT_NATIVE = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static final String AD_UNIT_BANNER = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    private AppHelper() {
    }

    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Logs an analytics event with two text parameters. */
    public static void logEvent(Context context, String event, String id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", id);
        bundle.putString("item_name", name);
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }

    /** The chosen language code ("en" until one is chosen). */
    public static String getLanguage(Context context) {
        return prefs(context, "Language").getString("Language", "en");
    }

    /** Saves the chosen language code. */
    public static void setLanguage(Context context, String code) {
        prefs(context, "Language").edit().putString("Language", code).apply();
    }

    /** Applies the language code as the locale of the activity and the application. */
    public static void applyLanguage(Activity activity, String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        applyLocale(activity.getResources(), locale);
        applyLocale(activity.getApplicationContext().getResources(), locale);
    }

    @SuppressWarnings("deprecation")
    private static void applyLocale(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** Which first-run language screen to show: "1" for FirstSelect_Language, else the "My" one. */
    public static String getLanguageScreen(Context context) {
        return prefs(context, "Language_Screen").getString("Language_Screen", "0");
    }

    /** Records whether the first-run language choice is done. */
    public static void setLanguageSelected(Context context, boolean selected) {
        prefs(context, "Language_Selected").edit().putBoolean("Language_Selected", selected).apply();
    }

    public static Boolean isLanguageSelected(Context context) {
        return prefs(context, "Language_Selected").getBoolean("Language_Selected", false);
    }

    /** Ads may be requested only while a network is connected. */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The remote ads switch, "on" or "off". */
    public static String getAdsStatus(Context context) {
        return prefs(context, "Ads_Status").getString("Ads_Status", "on");
    }

    /** "true" when the language screen shows a native ad instead of a banner. */
    public static String getIsNativeLanguage(Context context) {
        return prefs(context, "Is_Native_Language").getString("Is_Native_Language", "false");
    }

    /** True once the user has rated the app (RateDialog writes it). */
    public static boolean isRated(Context context) {
        return prefs(context, "rate").getBoolean("rate", false);
    }

    /** Saves the star count picked in the rate dialog. */
    public static void setStarCount(Context context, String stars) {
        prefs(context, "StarCount").edit().putString("StarCount", stars).apply();
    }

    /** Saves the last phone call state, read back by CallStateReceiver. */
    public static void setCallState(Context context, String state) {
        prefs(context, "CallStatePrefs").edit().putString("callState", state).apply();
    }

    /** Stores the section ("clock", "alarm", "stopwatch", "timer") that MainActivity opens next. */
    public static void setMainSection(Context context, String section) {
        prefs(context, "MainSection").edit().putString("section", section).apply();
    }

    /** Tints a drawable with a colour. */
    public static void tint(Drawable drawable, int color) {
        drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /** Width in dp for an adaptive banner in the container (the screen width before layout). */
    @SuppressWarnings("deprecation")
    public static int getAdaptiveBannerWidth(Activity activity, ViewGroup container) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float width = container.getWidth();
        if (width == 0f) {
            width = metrics.widthPixels;
        }
        return (int) (width / metrics.density);
    }

    /** Loads an adaptive banner into the banner container; the listener hides the ad area on failure. */
    public static void loadBanner(Activity activity, RelativeLayout container, LinearLayout bannerLayout, FrameLayout shimmer) {
        BannerAdView adView = new BannerAdView(activity);
        adView.setAdUnitId(AD_UNIT_BANNER);
        adView.setAdSize(AdSizeFactory.create(getAdaptiveBannerWidth(activity, bannerLayout)));
        bannerLayout.removeAllViews();
        bannerLayout.addView(adView);
        adView.loadAd(new AdRequestCallback(new AdRequestBuilder(1)));
        adView.setAdListener(new AdLoadListener(shimmer, bannerLayout, container, 1));
    }

    /** Native ad loads, one per layout kind; the kind matches NativeAdLoadListener/AdLoadCallback. */
    public static void loadNativeType0(Activity activity, ViewGroup adContainer, RelativeLayout container, LinearLayout bannerLayout, FrameLayout shimmer) {
        loadNative(activity, adContainer, container, bannerLayout, shimmer, 0);
    }

    public static void loadNativeType1(Activity activity, ViewGroup adContainer, RelativeLayout container, LinearLayout bannerLayout, FrameLayout shimmer) {
        loadNative(activity, adContainer, container, bannerLayout, shimmer, 1);
    }

    public static void loadNativeType2(Activity activity, ViewGroup adContainer, RelativeLayout container, LinearLayout bannerLayout, FrameLayout shimmer) {
        loadNative(activity, adContainer, container, bannerLayout, shimmer, 2);
    }

    public static void loadNativeType3(Activity activity, ViewGroup adContainer, RelativeLayout container, LinearLayout bannerLayout, FrameLayout shimmer) {
        loadNative(activity, adContainer, container, bannerLayout, shimmer, 3);
    }

    public static void loadNativeType4(Activity activity, ViewGroup adContainer, RelativeLayout container, LinearLayout bannerLayout, FrameLayout shimmer) {
        loadNative(activity, adContainer, container, bannerLayout, shimmer, 4);
    }

    /** Shows the loading placeholder and requests a native ad for the given layout kind. */
    public static void loadNative(Activity activity, ViewGroup adContainer, RelativeLayout container, LinearLayout bannerLayout, FrameLayout shimmer, int kind) {
        shimmer.setVisibility(View.VISIBLE);
        adContainer.setVisibility(View.VISIBLE);
        new AdLoader.Builder(activity, AD_UNIT_NATIVE)
                .forNativeAd(new NativeAdLoadListener(shimmer, activity, adContainer, kind))
                .withAdListener(new AdLoadCallback(container, adContainer, shimmer, activity, bannerLayout, kind))
                .build()
                .loadAd(new AdRequestCallback(new AdRequestBuilder(1)));
    }

    /** Fill a freshly inflated native ad view from the cached ad of its slot. */
    public static void populateType1Or2Ad(NativeAdView adView, Activity activity) {
        AppSettingsHelper.populateNativeAdView(nativeAdType1Or2, adView, activity);
    }

    public static void populateType3Ad(NativeAdView adView, Activity activity) {
        AppSettingsHelper.populateNativeAdView(nativeAdType3, adView, activity);
    }

    public static void populateType0Ad(NativeAd ad, NativeAdView adView, Activity activity) {
        AppSettingsHelper.populateNativeAdView(ad, adView, activity);
    }

    public static void populateType4Ad(NativeAd ad, NativeAdView adView, Activity activity) {
        AppSettingsHelper.populateNativeAdView(ad, adView, activity);
    }
}
