// Stand-in for the fragment library's DefaultSpecialEffectsController.
package androidx.fragment.app;

public class DefaultEffectsController {
}
