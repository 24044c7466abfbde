// Stand-in for the fragment library's SpecialEffectsController.Operation (final state a, fragment c, its view F).
package androidx.fragment.app;

public class V_2 {
    public int a;
    public androidx.fragment.app.V_2 c;
    public android.view.View F;
    /** Completes the operation (lib: DispatchHolder e()). */
    public void a() { }
}
