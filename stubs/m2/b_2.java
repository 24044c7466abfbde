// Stand-in for the image loader (Glide) as SettingPermissionActivity inlined it under shrunk names;
// the animated GIF drawable; only its class is named, as the type a request decodes to.
package m2;

public abstract class b_2 extends android.graphics.drawable.Drawable {
}
