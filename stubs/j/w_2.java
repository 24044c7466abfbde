// Stand-in for the app-compat library's MenuPresenter.Callback.
package j;

public interface w_2 {
    void c(j.l_2 menu, boolean allMenusAreClosing);
    boolean k(j.l_2 menu);
}
