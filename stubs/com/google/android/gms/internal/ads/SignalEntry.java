// Stand-in for the ad SDK's signal entry.
package com.google.android.gms.internal.ads;

public class SignalEntry {
}
