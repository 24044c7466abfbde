// Stand-in for the billing SDK's service interface.
package com.google.android.gms.internal.play_billing;

public class d_2 {
}
