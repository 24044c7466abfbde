// Stand-in for the ad SDK's ad error (AdError): a code, b message, c domain.
package com.google.android.gms.internal.ads;

public class Sb {
    public final int a;
    public final String b;
    public final String c;

    public Sb(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    /** The signal-loader form of this merged name (lib: app/work/DispatchTask): a load for a context. */
    public Sb(android.content.Context context, app.shared.AdRequestPayload payload) {
        this(0, null, null);
    }

    /** Starts the signal load; no ad server is reachable, so the callback is never called. */
    public void e(app.query.QueryCallback callback) {
    }

    /** The error in the parcel form the mediation callback takes (lib: MultiHandler). */
    public Sb b() {
        return this;
    }
}
