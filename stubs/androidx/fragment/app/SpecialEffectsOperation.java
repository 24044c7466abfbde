// Stand-in for the fragment library's SpecialEffectsController.Operation (finalState, fragment, its view).
package androidx.fragment.app;

public class SpecialEffectsOperation {
    public int finalState;
    public androidx.fragment.app.SpecialEffectsOperation fragment;
    public android.view.View view;
    /** Completes the operation (DispatchHolder.complete()). */
    public void complete() { }
}
