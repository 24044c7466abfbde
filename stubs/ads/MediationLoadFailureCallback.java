// Stand-in for the ad SDK's mediation load-failure callback.
package ads;

public interface MediationLoadFailureCallback {
    void onAdFailedToLoad(com.google.android.gms.ads.AdError error);
}
