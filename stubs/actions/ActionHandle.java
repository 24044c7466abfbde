// Stand-in for a library action-mode handle (finish ends it), used by app.main.ClickActionHandler
// kind 6.
package actions;

public interface ActionHandle {
    void finish();
}
