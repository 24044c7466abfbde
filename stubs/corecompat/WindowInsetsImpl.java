// Stand-in for the core library's WindowInsetsCompat.Impl (isConsumed, getInsets of a type).
package corecompat;

public class WindowInsetsImpl {
    public boolean consumed;
    public corecompat.Insets insets = new corecompat.Insets();
    public boolean isConsumed() { return consumed; }
    public corecompat.Insets getInsets(int typeMask) { return insets; }
}
