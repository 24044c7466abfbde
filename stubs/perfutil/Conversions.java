// Stand-in for the performance SDK's number conversions.
package perfutil;

public class Conversions {
    public static int toInt(long value) { return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value; }
}
