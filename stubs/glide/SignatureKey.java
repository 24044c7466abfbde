// Stand-in for the image loader (Glide) as SettingPermissionActivity inlined it under shrunk names;
// a cache key of a request (its signature).
package glide;

public interface SignatureKey {
}
