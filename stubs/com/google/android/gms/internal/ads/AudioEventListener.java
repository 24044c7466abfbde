// Stand-in for the ad SDK's audio event listener.
package com.google.android.gms.internal.ads;

public class AudioEventListener {
}
