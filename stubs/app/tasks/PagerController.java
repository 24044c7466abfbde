// Stand-in for the pager controller (its callback dispatcher).
package app.tasks;

public class PagerController {
    public app.tasks.PagerController dispatcher;
    public void dispatch(app.tasks.PageChangeListener listener, app.support.PageChangeEvent event) { }
}
