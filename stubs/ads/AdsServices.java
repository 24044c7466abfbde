// Stand-in for the ad SDK's service singleton (A.c = the util).
package ads;

public class AdsServices {
    public static ads.AdsServices A = new ads.AdsServices();
    public com.google.android.gms.ads.internal.util.AdUtil c;
}
