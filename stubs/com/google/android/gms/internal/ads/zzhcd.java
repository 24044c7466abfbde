// Stand-in for the ad SDK's init error.
package com.google.android.gms.internal.ads;

public class zzhcd extends Exception {
}
