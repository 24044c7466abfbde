// Stand-in for the ad SDK's JSON signal.
package com.google.android.gms.internal.ads;

public class jq {
    public jq() {}
    public jq(String json, int kind, android.os.Bundle extras) { }
}
