/*
 * Runnable that defers a window capture. When it runs, it builds a CaptureRunnable from the
 * session manager, screen metadata, window, mode and the task itself, then launches it through
 * TaskLauncher with a CaptureCallback bound to the same manager. Passing this lets the
 * CaptureRunnable refer back to the task that launched it.
 */
package com.microsoft.clarity.webbridge;

import android.view.Window;

import com.microsoft.clarity.models.observers.ScreenMetadata;
import com.microsoft.clarity.tasks.TaskLauncher;

import kotlin.jvm.functions.Function0;

import callbacks.LongCallback;

public final class WindowCaptureTask implements Runnable {
    public final SessionManager host;
    public final ScreenMetadata metadata;
    public final Window window;
    public final int mode;

    public WindowCaptureTask(SessionManager host, ScreenMetadata screenMetadata, Window window, int mode) {
        this.host = host;
        this.metadata = screenMetadata;
        this.window = window;
        this.mode = mode;
    }

    @Override
    public void run() {
        Function0 task = new CaptureRunnable(host, metadata, window, mode, this);
        LongCallback callback = new CaptureCallback(host);
        TaskLauncher.launch$default(task, callback, null, 26);
    }
}
