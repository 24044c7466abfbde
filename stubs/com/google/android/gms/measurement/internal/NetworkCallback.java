// Stand-in for the analytics SDK's network callback.
package com.google.android.gms.measurement.internal;

public class NetworkCallback {
}
