// Stand-in for the analytics SDK's event-name mapping (zzhc).
package com.google.android.gms.measurement.internal;

public class EventNameMapping {
    /**
     * Empty here, so no event name maps.
     */
    public static String[] a = new String[0];
    public static String[] c = new String[0];
    public static String f(String name, String[] from, String[] to) { for (int i = 0; i < Math.min(from.length, to.length); i++) if (from[i].equals(name)) return to[i]; return null; }
}
