package app.main

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.AppHelper
import com.norsadex.clock.sleeptracker.R

/**
 * App settings read across the screens (theme, reminder repeat choice) and the native ad slot of
 * the after-call screen.
 */
object AppSettingsHelper {
    /** The native ad shown by the default (after-call) layout kind. */
    @JvmField
    var nativeAd: NativeAd? = null

    /** The saved theme, "System Default", "Light" or "Dark". */
    @JvmStatic
    fun getSavedTheme(context: Context): String = helpers.getSavedTheme(context)

    /**
     * getThemeMode, getThemeSetting and themeMode all return getSavedTheme's value.
     */
    @JvmStatic
    fun getThemeMode(context: Context): String = getSavedTheme(context)

    @JvmStatic
    fun getThemeSetting(context: Context): String = getSavedTheme(context)

    @JvmStatic
    fun themeMode(context: Context): String = getSavedTheme(context)

    /** Remembers the last repeat option picked for a reminder. */
    @JvmStatic
    fun saveRepeatOption(context: Context, option: String) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // Each save overwrites the single "RepeatOption" key.
        context.getSharedPreferences("RepeatOption", Context.MODE_PRIVATE).edit().putString("RepeatOption", option).apply()
    }

    /** A task that is already complete with the result. */
    @JvmStatic
    fun O(result: Any?): taskapi.CompletableTask = taskapi.CompletableTask().apply { setResult(result) }

    /**
     * Alias of O.
     */
    @JvmStatic
    fun completedWith(result: Any?): taskapi.CompletableTask = O(result)

    /** Loads the after-call native ad into adContainer (layout kind 5, the default one). */
    @JvmStatic
    fun showNativeAd(activity: Activity, adContainer: ViewGroup, container: RelativeLayout, bannerLayout: LinearLayout, shimmer: FrameLayout) {
        // The final 5 selects the layout kind.
        AppHelper.loadNative(activity, adContainer, container, bannerLayout, shimmer, 5)
    }

    /** Puts the ad's texts into the inflated ad view and registers the views with it. */
    @JvmStatic
    fun populateNativeAdView(ad: NativeAd?, adView: NativeAdView, activity: Activity) {
        // A null ad leaves the view untouched and unregistered.
        if (ad == null) return
        // A view missing from the layout is skipped, so only the views present are filled and
        // registered.
        adView.findViewById<TextView>(R.id.ad_headline)?.let {
            it.text = ad.headline
            adView.headlineView = it
        }
        adView.findViewById<TextView>(R.id.ad_body)?.let {
            it.text = ad.body
            adView.bodyView = it
        }
        adView.findViewById<TextView>(R.id.fb_ad_call_to_action)?.let {
            it.text = ad.callToAction
            adView.callToActionView = it
        }
        // setNativeAd comes after the asset views are assigned, so the ad is attached with them
        // already registered.
        adView.setNativeAd(ad)
    }
}
