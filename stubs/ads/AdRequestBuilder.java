// Stand-in for the ad SDK's ad request builder (AdRequest.Builder). No ad server is reachable here,
// so a request carries nothing the loaders read.
package ads;

public class AdRequestBuilder {
    /** kind picks the builder variant; the app always asks for 1, a plain request. */
    public AdRequestBuilder(int kind) {
    }

    /** Network extras; kept with the builder (lib: DispatchTask 25). */
    public android.os.Bundle extras;

    public AdRequestBuilder withExtras(android.os.Bundle extras) {
        this.extras = extras;
        return this;
    }
}
