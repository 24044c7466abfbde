// Stand-in for the media library's load event info (shrunk name), used by app/timers/ReminderDao.java.
package com.google.android.gms.internal.ads;

public class TH {
}
