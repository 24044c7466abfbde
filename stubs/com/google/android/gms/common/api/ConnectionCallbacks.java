// Stand-in for play-services' GoogleApiClient.ConnectionCallbacks.
package com.google.android.gms.common.api;

public interface ConnectionCallbacks {
}
