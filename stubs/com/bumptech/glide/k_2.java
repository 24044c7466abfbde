// Stand-in for the image loader (Glide) as SettingPermissionActivity inlined it under shrunk names;
// the request manager of one activity: a = the loader, b = the activity, l = the GIF decode options.
package com.bumptech.glide;

import android.content.Context;

public final class k_2 {
    public static final glide.RequestOptions l = new glide.RequestOptions();

    public final b_2 a;
    public final Context b;

    public k_2(b_2 loader, Context context) {
        this.a = loader;
        this.b = context;
    }
}
