// Stand-in for the messaging SDK's time module.
package transport;

public class TimeModule {
    public static Object a = new Object();
}
