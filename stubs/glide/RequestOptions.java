// Stand-in for the image loader (Glide) as SettingPermissionActivity uses it;
// a fresh set of request options.
package glide;

public final class RequestOptions extends BaseRequestOptions {
}
