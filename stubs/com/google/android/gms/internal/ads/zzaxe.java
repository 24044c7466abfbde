// Stand-in for the ad SDK's click-signal exception.
package com.google.android.gms.internal.ads;

public class zzaxe extends Exception {
}
