// Stand-in for the core library's ViewCompat insets dispatch (onApplyWindowInsets, dispatchApplyWindowInsets).
package corecompat;

public class ViewCompatInsets {
    /**
     * Gives null here; ViewCompat returns insets.
     */
    public static corecompat.WindowInsetsCompat onApplyWindowInsets(android.view.View view, corecompat.WindowInsetsCompat insets) { return null; }
    public static corecompat.WindowInsetsCompat dispatchApplyWindowInsets(android.view.View view, corecompat.WindowInsetsCompat insets) { return null; }
}
