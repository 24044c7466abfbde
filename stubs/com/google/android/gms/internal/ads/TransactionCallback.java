// Stand-in for the ad SDK's database transaction callback.
package com.google.android.gms.internal.ads;

public interface TransactionCallback {
    Object b(Object database);
}
