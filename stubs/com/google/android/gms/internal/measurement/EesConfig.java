// Stand-in for the analytics SDK's EES config.
package com.google.android.gms.internal.measurement;

public class EesConfig {
    public int q() { return 0; }
}
