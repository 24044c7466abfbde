// Stand-in for the core library's DrawableCompat tint calls under a shrunk name.
package app.drawable;

public class DrawableTints {
    public static void setTint(android.graphics.drawable.Drawable d, int tint) { androidx.core.graphics.drawable.DrawableCompat.setTint(d, tint); }
    public static void setTintList(android.graphics.drawable.Drawable d, android.content.res.ColorStateList tint) { androidx.core.graphics.drawable.DrawableCompat.setTintList(d, tint); }
    public static void setTintMode(android.graphics.drawable.Drawable d, android.graphics.PorterDuff.Mode mode) { androidx.core.graphics.drawable.DrawableCompat.setTintMode(d, mode); }
}
