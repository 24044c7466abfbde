// Stand-in for the media library's composite media source: maps child period ids and
// holds the two listener lists (c, d) whose .c is the listener array.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CopyOnWriteArrayList;

public class CompositeMediaSource {
    public final Listeners c = new Listeners();
    public final Listeners d = new Listeners();

    public static class Listeners {
        public final CopyOnWriteArrayList c = new CopyOnWriteArrayList();
    }

    /** Maps a media time of the child source; the stand-in keeps it. */
    public long v(long mediaTimeMs, Object childSourceId) {
        return mediaTimeMs;
    }

    /** Maps a child period id to this source's id; the stand-in keeps it. */
    public MediaPeriodId w(Object childSourceId, MediaPeriodId mediaPeriodId) {
        return mediaPeriodId;
    }

    public void u(Object childSourceId) {
    }
}
