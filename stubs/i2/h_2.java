// Stand-in for the image loader (Glide) as SettingPermissionActivity inlined it under shrunk names;
// the centre-inside transformation.
package i2;

public final class h_2 {
}
