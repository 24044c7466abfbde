/*
 * Writes one time and key pair to the host's log writer, unless the host's crash monitor reports
 * that it is busy.
 */
package app.tasks;

import app.logging.LogWriter;

import java.util.concurrent.Callable;

public final class StateNotifyCallable implements Callable {
    public final CrashController host;
    public final long time;
    public final String key;

    public StateNotifyCallable(CrashController host, long time, String key) {
        this.host = host;
        this.time = time;
        this.key = key;
    }

    @Override
    public final Object call() {
        CrashMonitor monitor = this.host.crashMonitor;
        // A missing monitor counts as idle, so the write still happens.
        if (monitor == null || !monitor.busy.get()) {
            ((LogWriter) this.host.logStore.writer).write(this.time, this.key);
        }
        return null;
    }
}
