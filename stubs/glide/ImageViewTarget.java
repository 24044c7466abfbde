// Stand-in for the image loader (Glide) as SettingPermissionActivity uses it;
// the image view a request loads into (kind 0 for a bitmap, 1 for a drawable).
package glide;

import android.widget.ImageView;

public final class ImageViewTarget {
    public final ImageView view;
    public final int kind;

    public ImageViewTarget(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
