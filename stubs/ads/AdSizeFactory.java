// Stand-in for the ad SDK's adaptive banner size lookups (AdSize's static factories).
package ads;

import android.content.Context;

public final class AdSizeFactory {
    private AdSizeFactory() {
    }

    public static AdSizeBase create(int widthDp) {
        return AdSizeBase.forWidth(widthDp);
    }

    public static AdSizeBase getAdSize(Context context, int widthDp) {
        // The context goes unused here, unlike the SDK's adaptive sizes.
        return AdSizeBase.forWidth(widthDp);
    }
}
