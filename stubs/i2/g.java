// Stand-in for the image loader (Glide) as SettingPermissionActivity inlined it under shrunk names;
// the centre-crop transformation.
package i2;

public final class g {
}
