// Stand-in for the ad SDK's device signals.
package com.google.android.gms.internal.ads;

public class DeviceSignals {
}
