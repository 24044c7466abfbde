// Stand-in for the media library's MediaSourceEventListener.EventDispatcher (shrunk to the same name
// as the app's settings base measurement.h1_2, an unrelated class), used by app/timers/ReminderDao.java:
// the listener list, the media period id b, and one method per load event.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public class h1_2 {
    public final CopyOnWriteArrayList a;
    public final Object b;
    public final int c;
    public final boolean d;

    public h1_2(CopyOnWriteArrayList listeners, bI mediaPeriodId, int kind, boolean flag) {
        this.a = listeners;
        this.b = mediaPeriodId;
        this.c = kind;
        this.d = flag;
    }

    public void H(TH loadInfo, YH mediaLoad) {
    }

    public void B(YH mediaLoad) {
    }

    public void F(TH loadInfo, YH mediaLoad) {
    }

    public void D(TH loadInfo, YH mediaLoad) {
    }

    public void G(TH loadInfo, YH mediaLoad, IOException error, boolean wasCanceled) {
    }
}
