// Stand-in for the ad SDK's queued request.
package com.google.android.gms.internal.ads;

public class QueuedRequest {
}
