// Stand-in for the media library's media-source event listener, used by app/timers/ReminderDao.java.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface MediaSourceEventListener {
    void a(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadInfo, MediaLoadData mediaLoad);

    void e(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoad);

    void f(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadInfo, MediaLoadData mediaLoad);

    void g(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadInfo, MediaLoadData mediaLoad);

    void h(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadInfo, MediaLoadData mediaLoad, IOException error, boolean wasCanceled);
}
