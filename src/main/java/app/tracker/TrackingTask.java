/*
 * Timer task that works on TrackingSession's shared static state. On each run while that state is
 * RUNNING, it adds one to the total, current-run and lap counters and periodically reports the
 * totals to the session's listeners. In PAUSED or STOPPED it changes nothing.
 */
package app.tracker;

import java.util.TimerTask;

public final class TrackingTask extends TimerTask {
    @Override
    public final void run() {
        if (TrackingSession.state == StopwatchState.RUNNING) {
            TrackingSession.elapsedTenths++;
            TrackingSession.currentRunTenths++;
            TrackingSession.lapTenths++;
            // Listeners are notified only on every tenth increment. With elapsedTenths at 30, each
            // listener gets 300 and the lap count times 10; hasError is always false from here.
            if (TrackingSession.elapsedTenths % 10 == 0) {
                // Iterating a CopyOnWriteArraySet lets listeners be added or removed during the
                // loop without a ConcurrentModificationException.
                for (TrackingListener tickListener : TrackingSession.updateListeners) {
                    tickListener.onTick(TrackingSession.elapsedTenths * 10L,
                            10L * TrackingSession.lapTenths,false);
                }
            }
        }
    }
}
