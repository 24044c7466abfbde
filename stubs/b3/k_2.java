// Stand-in for the ad SDK's service singleton (A.c = the util).
package b3;

public class k_2 {
    public static b3.k_2 A = new b3.k_2();
    public com.google.android.gms.ads.internal.util.AdUtil c;
}
