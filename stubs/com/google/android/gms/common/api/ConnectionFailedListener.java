// Stand-in for play-services' OnConnectionFailedListener.
package com.google.android.gms.common.api;

public interface ConnectionFailedListener {
}
