// Stand-in for an analytics SDK value type under its shrunk name. EnumHelpers.kt only names it as
// a parameter type (a present value is rejected there), so it has no members.
package com.google.android.gms.internal.measurement;

public final class a2_2 {
}
