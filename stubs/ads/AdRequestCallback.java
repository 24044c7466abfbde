// Stand-in for the ad SDK's ad request (AdRequest), built from an AdRequestBuilder.
package ads;

public class AdRequestCallback {
    public final AdRequestBuilder builder;
    /** The request's payload as the signal loaders read it (lib: DispatchTask). */
    public app.shared.AdRequestPayload payload;

    public AdRequestCallback(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
