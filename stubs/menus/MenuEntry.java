// Stand-in for appcompat's menu item implementation: the call that collapses its action view.
package menus;

public interface MenuEntry {
    boolean collapseActionView();
}
