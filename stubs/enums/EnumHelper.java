// Stand-in for the shrunk build's enum-hash helper (hash of an enum stored as its int).
package enums;

public final class EnumHelper {
    public static int hashOf(int value) { return Integer.valueOf(value).hashCode(); }
}
