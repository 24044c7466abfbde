// Stand-in for the ad SDK's audio release event.
package com.google.android.gms.internal.ads;

public class AudioReleaseEvent {
}
