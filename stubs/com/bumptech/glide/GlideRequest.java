// Stand-in for the image loader (Glide) as SettingPermissionActivity inlined it under shrunk names;
// a request: context, transcodeClass = the class it decodes to, load = the raw resource to load,
// apply = apply options, into = start the load into a target. into hands on to Glide's own request
// for the same resource (as a GIF when transcodeClass is GifDrawable), whose into(ImageView) applies the same scale-type
// transformation and resource signature that the caller computes.
package com.bumptech.glide;

import android.content.Context;

public final class GlideRequest extends glide.BaseRequestOptions {
    public final Context context;
    public final Class transcodeClass;
    private Object model;

    public GlideRequest(GlideLoader loader, GlideRequestManager manager, Class transcodeClass, Context context) {
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    public GlideRequest apply(glide.BaseRequestOptions options) {
        fields |= options.fields;
        if (options.signature != null) signature = options.signature;
        return this;
    }

    public GlideRequest load(int resourceId) {
        model = resourceId;
        return this;
    }

    @Override
    public GlideRequest clone() {
        return (GlideRequest) super.clone();
    }

    /**
     * The options argument is ignored; only the model and GIF choice reach Glide.
     */
    public void into(glide.ImageViewTarget target, glide.BaseRequestOptions options) {
        RequestManager manager = Glide.with(context);
        RequestBuilder<?> request = com.bumptech.glide.load.resource.gif.GifDrawable.class.equals(transcodeClass) ? manager.asGif() : manager.asDrawable();
        request.load(model).into(target.view);
    }
}
