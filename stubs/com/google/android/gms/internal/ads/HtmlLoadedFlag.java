// Stand-in for the ad SDK's html-loaded flag holder.
package com.google.android.gms.internal.ads;

public class HtmlLoadedFlag {
    public boolean n;
}
