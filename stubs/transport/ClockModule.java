// Stand-in for the messaging SDK's clock modules (wallClock, uptimeClock).
package transport;

public class ClockModule {
    public static Object wallClock = new Object();
    public static Object uptimeClock = new Object();
}
