// Stand-in for the core library's OnApplyWindowInsetsListener (q).
package i0;

public interface u_2 {
    i0.C0_2 q(android.view.View view, i0.C0_2 insets);
}
