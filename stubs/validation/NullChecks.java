// Stand-in for play-services' Preconditions.checkNotNull.
package validation;

public class NullChecks {
    public static Object checkNotNull(Object value) { if (value == null) throw new NullPointerException("null reference"); return value; }
}
