// Stand-in for the image loader (Glide) as SettingPermissionActivity inlined it under shrunk names;
// a request: A = context, C = the class it decodes to, u = the raw resource to load, a = apply
// options, t = start the load into a target. t hands on to Glide's own request for the same
// resource (as a GIF when C is GifDrawable), whose into(ImageView) applies the same scale-type
// transformation and resource signature that the caller computes.
package com.bumptech.glide;

import android.content.Context;

public final class j_2 extends glide.BaseRequestOptions {
    public final Context A;
    public final Class C;
    private Object model;

    public j_2(b_2 loader, k_2 manager, Class transcodeClass, Context context) {
        this.A = context;
        this.C = transcodeClass;
    }

    public j_2 a(glide.BaseRequestOptions options) {
        fields |= options.fields;
        if (options.signature != null) signature = options.signature;
        return this;
    }

    public j_2 u(int resourceId) {
        model = resourceId;
        return this;
    }

    @Override
    public j_2 clone() {
        return (j_2) super.clone();
    }

    public void t(glide.ImageViewTarget target, glide.BaseRequestOptions options) {
        RequestManager manager = Glide.with(A);
        RequestBuilder<?> request = com.bumptech.glide.load.resource.gif.GifDrawable.class.equals(C) ? manager.asGif() : manager.asDrawable();
        request.load(model).into(target.view);
    }
}
