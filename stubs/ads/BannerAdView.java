// Stand-in for the ad SDK's banner view (AdView); see AdViewBase.
package ads;

import android.content.Context;

public class BannerAdView extends AdViewBase {
    public BannerAdView(Context context) {
        super(context);
    }
}
