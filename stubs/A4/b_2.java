// Stand-in for the consent library's form error (FormError).
package A4;

public final class b_2 {
}
