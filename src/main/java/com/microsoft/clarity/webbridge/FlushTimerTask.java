/*
 * Timer callback that, each time it fires, wraps the held EventFlusher in a new FlushRunnable and
 * hands it to TaskLauncher with null in the callback position.
 */
package com.microsoft.clarity.webbridge;

import java.util.TimerTask;

import com.microsoft.clarity.tasks.TaskLauncher;

import kotlin.jvm.functions.Function0;

public final class FlushTimerTask extends TimerTask {
    public final EventFlusher flusher;

    public FlushTimerTask(EventFlusher flusher) {
        super();
        this.flusher = flusher;
    }

    @Override
    public void run() {
        Function0 task = new FlushRunnable(flusher);
        TaskLauncher.launch$default(task, null, null, 14);
    }
}
