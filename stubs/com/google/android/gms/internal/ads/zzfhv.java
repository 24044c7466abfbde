// Stand-in for the ad SDK's "not implemented" error.
package com.google.android.gms.internal.ads;

public class zzfhv extends Exception {
}
