/*
 * The three stopwatch states; TrackingTask counts only while RUNNING.
 */
package app.tracker;

public enum StopwatchState {
    RUNNING,
    PAUSED,
    STOPPED
}
