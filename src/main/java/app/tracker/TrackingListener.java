/*
 * Callbacks for stopwatch ticks and state changes; TrackingTask calls onTick.
 */
package app.tracker;

public interface TrackingListener {
    void onTick(long elapsedTime,long lapTime,boolean hasError);
    void onStateChanged(StopwatchState state);
}
