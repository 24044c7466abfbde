// Stand-in for the ad SDK's loader state.
package com.google.android.gms.internal.ads;

public class LoaderState {
}
