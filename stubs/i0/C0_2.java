// Stand-in for the core library's WindowInsetsCompat (impl a; system-window insets left b, top d, right c, bottom a; replace f).
package i0;

public class C0_2 {
    public i0.A0_2 a;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int b() { return left; }
    public int d() { return top; }
    public int c() { return right; }
    public int a() { return bottom; }
    public C0_2 f(int l, int t, int r, int b) { C0_2 n = new C0_2(); n.a = a; n.left = l; n.top = t; n.right = r; n.bottom = b; return n; }
}
