// Stand-in for the image loader (Glide) as SettingPermissionActivity inlined it under shrunk names;
// a fresh set of request options.
package q2;

public final class e_2 extends a_2 {
}
