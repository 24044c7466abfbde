// Stand-in for an ad SDK internal, used by app/timers/ReminderDao.java. Only the members the project uses. (ad web view: z() its settings, n0() its ad info)
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface AdWebView extends JsEventSink {
    Settings z();

    Info n0();

    Context getContext();
    /** Notifies the ad view that it was clicked (lib: DispatchHolder). */
    default void c0() {
    }

    class Settings {
        public boolean i0;
        public boolean S;
    }

    class Info {
        public String b;
    }
}
