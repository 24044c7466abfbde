package adload;

/** Told when an interstitial step is over; shown is true when the ad was on screen. */
public interface AdLoadCallback {
    /**
     * Called when the step ends, with shown false when no ad appeared.
     */
    void onFinished(boolean shown);
}
