// Stand-in for the ad SDK's html message sink (b.b = post).
package com.google.android.gms.internal.ads;

public class HtmlMessageSink {
    public com.google.android.gms.internal.ads.HtmlMessageSink b;
    public void b(java.util.Map message) { }
}
