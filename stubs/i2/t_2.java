// Stand-in for the image loader (Glide) as SettingPermissionActivity inlined it under shrunk names;
// the fit-centre transformation.
package i2;

public final class t_2 {
}
