// Stand-in for the consent SDK's null checks.
package app.work;

public class Preconditions {
    public static void checkNotNull(Object value) { if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method"); }
}
