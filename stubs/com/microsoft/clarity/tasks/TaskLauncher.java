// Stand-in for the session-recording SDK's background task launcher (runs the task off the calling thread; an error goes to the callback).
package com.microsoft.clarity.tasks;

public class TaskLauncher {
    public static void launch$default(final kotlin.jvm.functions.Function0 task, final callbacks.LongCallback onError, Object unused, int mask) { new Thread(() -> { try { task.invoke(); } catch (RuntimeException e) { if (onError != null) onError.invoke(e); } }).start(); }
}
