// Stand-in for the media library's load event info, used by app/timers/ReminderDao.java.
package com.google.android.gms.internal.ads;

public class LoadEventInfo {
}
