// Stand-in for the core library's WindowInsetsCompat (impl; system-window insets left, top, right, bottom; replaceSystemWindowInsets).
package corecompat;

public class WindowInsetsCompat {
    public corecompat.WindowInsetsImpl impl;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int getSystemWindowInsetLeft() { return left; }
    public int getSystemWindowInsetTop() { return top; }
    public int getSystemWindowInsetRight() { return right; }
    public int getSystemWindowInsetBottom() { return bottom; }
    public WindowInsetsCompat replaceSystemWindowInsets(int l, int t, int r, int b) { WindowInsetsCompat n = new WindowInsetsCompat(); n.impl = impl; n.left = l; n.top = t; n.right = r; n.bottom = b; return n; }
}
