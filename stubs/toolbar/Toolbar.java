// Stand-in for appcompat Toolbar's internal expanded-menu presenter field (f0) under its shrunk
// name, used by app.main.ClickActionHandler's collapse branch.
package toolbar;

public class Toolbar {
    public ExpandedMenuPresenter f0;
}
