// Stand-in for the custom-tabs session (its callback's onMessage).
package tabs;

public class TabSession {
    public tabs.TabSession callback;
    public void onMessage(String message) { }
}
