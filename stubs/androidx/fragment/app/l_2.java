// Stand-in for the fragment library's DialogFragment (showsDialog r0, dialog v0, requireView J).
package androidx.fragment.app;

public abstract class l_2 {
    public boolean r0;
    public android.app.Dialog v0;
    public abstract android.view.View J();
}
