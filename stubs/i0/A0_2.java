// Stand-in for the core library's WindowInsetsCompat.Impl (consumed m, insets of a type f).
package i0;

public class A0_2 {
    public boolean consumed;
    public a0.c_2 insets = new a0.c_2();
    public boolean m() { return consumed; }
    public a0.c_2 f(int typeMask) { return insets; }
}
