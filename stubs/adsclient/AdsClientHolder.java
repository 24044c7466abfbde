// Stand-in for the ad SDK's client singleton (its shared Random), used by app/timers/ReminderDao.java.
package adsclient;

import java.util.Random;

public class AdsClientHolder {
    public static final AdsClientHolder instance = new AdsClientHolder();
    public final Random random = new Random();
}
