// Stand-in for the ad SDK's signals config.
package com.google.android.gms.internal.ads;

public class SignalsConfig {
}
