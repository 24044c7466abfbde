package interstitial;

/** Holds a loaded interstitial; isShowing is true while any interstitial is on screen. */
public final class InterstitialAdHolder {
    /**
     * This flag is static: one flag for the whole process, shared by every holder.
     */
    public static boolean isShowing;
    public ads.InterstitialAd interstitialAd;
}
