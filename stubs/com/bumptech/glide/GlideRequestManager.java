// Stand-in for the image loader (Glide) as SettingPermissionActivity inlined it under shrunk names;
// the request manager of one activity: the loader, the activity (context), the GIF decode options.
package com.bumptech.glide;

import android.content.Context;

public final class GlideRequestManager {
    /**
     * Empty options here; Glide's constant sets the GIF decode type.
     */
    public static final glide.RequestOptions DECODE_TYPE_GIF = new glide.RequestOptions();

    public final GlideLoader glide;
    public final Context context;

    public GlideRequestManager(GlideLoader loader, Context context) {
        this.glide = loader;
        this.context = context;
    }
}
