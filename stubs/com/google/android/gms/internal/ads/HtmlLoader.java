// Stand-in for the ad SDK's html loader (d = its listener).
package com.google.android.gms.internal.ads;

public class HtmlLoader {
    public com.google.android.gms.internal.ads.HtmlLoader d;
    public void b(String id) { }
}
