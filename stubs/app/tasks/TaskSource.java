// Stand-in for the crash SDK's TaskCompletionSource-like source.
package app.tasks;

public class TaskSource {
    public static Object process(app.tasks.TaskSource source, app.work.AlarmItemBinding arg) { return null; }
}
