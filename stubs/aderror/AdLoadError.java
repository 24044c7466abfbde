// Stand-in for the ad SDK's load error (LoadAdError) as the app-open, interstitial and native
// callbacks receive it.
package aderror;

public class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
