// Stand-in for appcompat Toolbar's expanded action-view presenter: the item currently expanded.
package toolbar;

import menus.MenuEntry;

public class ExpandedMenuPresenter {
    public MenuEntry currentItem;
}
