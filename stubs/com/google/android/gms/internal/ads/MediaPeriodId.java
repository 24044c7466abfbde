// Stand-in for the media library's media period id, used by app/timers/ReminderDao.java.
package com.google.android.gms.internal.ads;

public class MediaPeriodId {
}
