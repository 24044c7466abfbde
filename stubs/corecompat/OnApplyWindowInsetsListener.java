// Stand-in for the core library's OnApplyWindowInsetsListener.
package corecompat;

public interface OnApplyWindowInsetsListener {
    corecompat.WindowInsetsCompat onApplyWindowInsets(android.view.View view, corecompat.WindowInsetsCompat insets);
}
