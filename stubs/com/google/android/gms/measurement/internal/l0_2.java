// Stand-in for the analytics SDK's consent storage types.
package com.google.android.gms.measurement.internal;

public enum l0_2 {
    AD_STORAGE, ANALYTICS_STORAGE;
}
