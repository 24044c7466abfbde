// Stand-in for the ad SDK's JSON signal.
package com.google.android.gms.internal.ads;

public class JsonSignal {
    public JsonSignal() {}
    public JsonSignal(String json, int kind, android.os.Bundle extras) { }
}
