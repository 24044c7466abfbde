// Stand-in for the ad SDK's signals result.
package com.google.android.gms.internal.ads;

public class SignalsResult {
}
