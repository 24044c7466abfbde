// Stand-in for the ad SDK's signal request.
package com.google.android.gms.internal.ads;

public class SignalRequest {
}
