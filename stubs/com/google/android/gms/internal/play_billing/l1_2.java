// Stand-in for a billing SDK value type under its shrunk name. EnumHelpers.kt only names it as a
// parameter type (a present value is rejected there), so it has no members.
package com.google.android.gms.internal.play_billing;

public final class l1_2 {
}
