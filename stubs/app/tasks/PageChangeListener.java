// Stand-in for the pager's page-change listener.
package app.tasks;

public interface PageChangeListener {
}
