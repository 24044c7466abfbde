// Stand-in for the media library's MediaSourceEventListener.EventDispatcher, used by
// app/timers/ReminderDao.java:
// the listener list, the media period id b, and one method per load event.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaSourceEventDispatcher {
    public final CopyOnWriteArrayList a;
    public final Object b;
    public final int c;
    public final boolean d;

    public MediaSourceEventDispatcher(CopyOnWriteArrayList listeners, MediaPeriodId mediaPeriodId, int kind, boolean flag) {
        this.a = listeners;
        this.b = mediaPeriodId;
        this.c = kind;
        this.d = flag;
    }

    /**
     * All empty; the library's dispatcher calls each listener in a.
     */
    public void H(LoadEventInfo loadInfo, MediaLoadData mediaLoad) {
    }

    public void B(MediaLoadData mediaLoad) {
    }

    public void F(LoadEventInfo loadInfo, MediaLoadData mediaLoad) {
    }

    public void D(LoadEventInfo loadInfo, MediaLoadData mediaLoad) {
    }

    public void G(LoadEventInfo loadInfo, MediaLoadData mediaLoad, IOException error, boolean wasCanceled) {
    }
}
