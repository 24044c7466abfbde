// Stand-in for the consent library's form error (FormError).
package consent;

public final class FormError {
}
