// Stand-in for the image loader (Glide) as SettingPermissionActivity uses it;
// a cache key of a request (its signature).
package glide;

public interface SignatureKey {
}
