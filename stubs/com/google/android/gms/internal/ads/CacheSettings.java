// Stand-in for the ad SDK's cache settings.
package com.google.android.gms.internal.ads;

public class CacheSettings {
    public Object d() { return null; }
}
