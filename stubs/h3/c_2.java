// Stand-in for the ad SDK's mediation load-failure callback.
package h3;

public interface c_2 {
    void r(com.google.android.gms.ads.AdError error);
}
