// Stand-in for the billing SDK's ImmutableList.
package com.google.android.gms.internal.play_billing;

public class B_2 {
    public static Object x(java.util.Collection items) { return null; }
}
