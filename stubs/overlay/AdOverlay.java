// Stand-in for the ad SDK's overlay activity holder.
package overlay;

public class AdOverlay {
    public android.app.Activity activity;
}
