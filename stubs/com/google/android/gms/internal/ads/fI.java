// Stand-in for the media library's media-source event listener (shrunk name), used by app/timers/ReminderDao.java.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface fI {
    void a(int windowIndex, bI mediaPeriodId, TH loadInfo, YH mediaLoad);

    void e(int windowIndex, bI mediaPeriodId, YH mediaLoad);

    void f(int windowIndex, bI mediaPeriodId, TH loadInfo, YH mediaLoad);

    void g(int windowIndex, bI mediaPeriodId, TH loadInfo, YH mediaLoad);

    void h(int windowIndex, bI mediaPeriodId, TH loadInfo, YH mediaLoad, IOException error, boolean wasCanceled);
}
