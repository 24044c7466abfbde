package app.alarm.services;

/**
 * Posted when a timer has finished, and when the app comes to the foreground, so the timer
 * service refreshes its notification.
 */
public final class TimerFinishedEvent {
    /**
     * One shared instance, because the event carries nothing but its type.
     */
    public static final TimerFinishedEvent INSTANCE = new TimerFinishedEvent();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private TimerFinishedEvent() {
    }
}
