// Stand-in for the image loader (Glide) as SettingPermissionActivity inlined it under shrunk names;
// the load itself hands on to the real Glide 4.16 (see j_2.t). b = the loader for a context,
// f = its request-manager lookup (c = the manager for an activity).
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class b_2 {
    public final Retriever f = new Retriever();

    public static b_2 b(Context context) {
        return new b_2();
    }

    public final class Retriever {
        public k_2 c(Activity activity) {
            return new k_2(b_2.this, activity);
        }
    }
}
