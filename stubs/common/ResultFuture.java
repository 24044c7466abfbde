// Stand-in for a ListenableFuture under its shrunk name, used by app/timers/ReminderDao.java's ad branch.
package common;

import java.util.concurrent.Executor;

public interface ResultFuture {
    void addListener(Runnable listener, Executor executor);
}
