// Stand-in for the image loader (Glide) as SettingPermissionActivity inlined it under shrunk names;
// a fresh set of request options.
package glide;

public final class RequestOptions extends BaseRequestOptions {
}
