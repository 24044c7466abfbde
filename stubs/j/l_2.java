// Stand-in for the app-compat library's MenuBuilder.
package j;

public abstract class l_2 implements android.view.Menu {
}
