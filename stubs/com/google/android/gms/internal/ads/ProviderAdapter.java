// Stand-in for the ad SDK's provider adapter.
package com.google.android.gms.internal.ads;

public class ProviderAdapter {
    public ProviderAdapter() {}
    public ProviderAdapter(Object a, int kind) { }
}
