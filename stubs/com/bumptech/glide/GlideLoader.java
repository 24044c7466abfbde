// Stand-in for the image loader (Glide) as SettingPermissionActivity inlined it under shrunk names;
// the load itself hands on to the real Glide 4.16 (see GlideRequest.into). get = the loader for a
// context, requestManagerRetriever = its request-manager lookup (get = the manager for an activity).
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class GlideLoader {
    public final Retriever requestManagerRetriever = new Retriever();

    public static GlideLoader get(Context context) {
        // Gives a new loader each call, unlike Glide.get, which returns one singleton.
        return new GlideLoader();
    }

    public final class Retriever {
        public GlideRequestManager get(Activity activity) {
            return new GlideRequestManager(GlideLoader.this, activity);
        }
    }
}
