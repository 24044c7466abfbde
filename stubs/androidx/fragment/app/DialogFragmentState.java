// Stand-in for the fragment library's DialogFragment (showsDialog, dialog, requireView).
package androidx.fragment.app;

public abstract class DialogFragmentState {
    public boolean showsDialog;
    public android.app.Dialog dialog;
    public abstract android.view.View requireView();
}
