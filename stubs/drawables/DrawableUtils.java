// Stand-in for the commons library's coloured-drawable helper (a mutated copy tinted with the colour).
package drawables;

public class DrawableUtils {
    public static android.graphics.drawable.Drawable getColoredDrawable(android.content.res.Resources res, int id, int color) { android.graphics.drawable.Drawable d = res.getDrawable(id, null).mutate(); d.setColorFilter(new android.graphics.PorterDuffColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN)); return d; }
}
