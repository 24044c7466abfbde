package app.alarm.services;

/**
 * Posted when the app comes to the foreground while the stopwatch runs.
 */
public final class TimerRunningEvent {
    /**
     * One shared instance, because the event carries nothing but its type.
     */
    public static final TimerRunningEvent INSTANCE = new TimerRunningEvent();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private TimerRunningEvent() {
    }
}
