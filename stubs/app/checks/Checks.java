// Stand-in for play-services' Preconditions.
package app.checks;

public class Checks {
    public static String requireNonEmpty(String value) { if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null"); return value; }
    public static String checkNotEmpty(String value) { return requireNonEmpty(value); }
    public static Object requireNonNull(Object value) { if (value == null) throw new NullPointerException("null reference"); return value; }
}
