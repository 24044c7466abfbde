// Stand-in for the ad SDK's util component.
package com.google.android.gms.ads.internal.util;

public class AdUtilComponent {
}
