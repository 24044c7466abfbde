// Stand-in for the analytics SDK's consent storage types.
package com.google.android.gms.measurement.internal;

public enum ConsentStorage {
    AD_STORAGE, ANALYTICS_STORAGE;
}
