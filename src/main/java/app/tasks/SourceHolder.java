/*
 * Holds one TaskSource reference in a public final field.
 */
package app.tasks;

public final class SourceHolder {
    public final TaskSource source;

    public SourceHolder(TaskSource task) {
        this.source = task;
    }
}
