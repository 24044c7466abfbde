// Stand-in for the ad SDK's ad error (AdError): code, message, domain.
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The signal-loader form of this merged name (lib: app/work/DispatchTask): a load for a context. */
    public AdError(android.content.Context context, app.shared.AdRequestPayload payload) {
        this(0, null, null);
    }

    /** Starts the signal load; no ad server is reachable, so the callback is never called. */
    public void loadSignals(app.query.QueryCallback callback) {
    }

    /** The error in the parcel form the mediation callback takes (lib: MultiHandler). */
    public AdError toParcel() {
        return this;
    }
}
