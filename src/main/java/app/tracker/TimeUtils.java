/*
 * Static helpers built on the device clock and default time zone, centred on a weekday bit mask in
 * which Monday is bit 1 and Sunday is bit 64. DAY_BITS and getTomorrowDayBit both produce that
 * encoding. getTimeUntilNextAlarmMin tests an alarm's mask against DAY_BITS while walking forward
 * day by day, using getMinutesOfDay as the reference for now. The remaining helpers give local
 * wall-clock seconds, format an hour and minute, and supply a fixed list of selectable zones.
 * Every method reads the current time itself, so results differ from call to call.
 */
package app.tracker;

import android.util.Log;

import app.model.TimeZoneInfo;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

public abstract class TimeUtils {

    /**
     * Maps Calendar.DAY_OF_WEEK (SUNDAY is 1 through SATURDAY 7) to one bit of a weekday mask,
     * with Monday as the lowest bit. Monday (2) gives 1, Saturday (7) gives 32 and Sunday (1)
     * gives 64. A mask of 1 | 4 | 16 = 21 therefore means Monday, Wednesday and Friday.
     */
    public static final Map<Integer, Integer> DAY_BITS = MapsKt.mapOf(
            new Pair<>(1, 64),
            new Pair<>(2, 1),
            new Pair<>(3, 2),
            new Pair<>(4, 4),
            new Pair<>(5, 8),
            new Pair<>(6, 16),
            new Pair<>(7, 32)
    );

    /**
     * Returns the DAY_BITS bit for the day after today, computed arithmetically instead of through
     * the map.
     */
    public static final int getTomorrowDayBit() {
        Log.d("TRACKER_DEBUG", "getTomorrowBit: ");
        Calendar cal = Calendar.getInstance();
        // add on DAY_OF_WEEK moves the date forward one day, wrapping Saturday to Sunday.
        cal.add(Calendar.DAY_OF_WEEK, 1);
        // (DAY_OF_WEEK + 5) % 7 turns Monday (2) into exponent 0 and Sunday (1) into 6, so a
        // Saturday today yields 2^6 = 64. Math.pow returns a double, which is exact for these
        // small powers before the int cast.
        return (int) Math.pow(2, (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7);
    }

    /**
     * Returns the current instant shifted by the default zone's offset, in seconds, so the value
     * reads as local wall-clock time counted as if it were UTC.
     */
    public static final int getLocalEpochSeconds() {

        // Calendar in the default time zone
        Calendar defaultCalendar = Calendar.getInstance();

        // Check if the current instant falls within DST for the default time zone
        boolean inDaylightTime = TimeZone.getDefault().inDaylightTime(new Date());
        // Raw UTC offset in milliseconds, plus the DST savings when in effect
        int utcOffset = defaultCalendar.getTimeZone().getRawOffset();
        // The raw offset excludes daylight saving, so the DST amount is added only while the
        // current instant is in it. For a zone at UTC+1 with one hour of DST in effect, the result
        // is 7200 seconds above the UTC epoch value.
        if (inDaylightTime) {
            utcOffset = utcOffset + TimeZone.getDefault().getDSTSavings();
        }
        return (int) (((defaultCalendar.getTimeInMillis()+utcOffset )/1000));
    }




    /**
     * Minutes since local midnight, from 0 to 1439; 13:45 gives 13 * 60 + 45 = 825.
     */
    public static final int getMinutesOfDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }



    /**
     * Builds a new list on each call, with 89 entries numbered 1 to 89 in order. Each entry pairs
     * a fixed display label with a time zone ID; the labels are literal text, not computed from
     * the zones.
     */
    public static final ArrayList<TimeZoneInfo> getTimeZones() {
        return CollectionsKt.arrayListOf(
                new TimeZoneInfo(1, "GMT-11:00 Midway", "Pacific/Midway"),
                new TimeZoneInfo(2, "GMT-10:00 Honolulu", "Pacific/Honolulu"),
                new TimeZoneInfo(3, "GMT-09:00 Anchorage", "America/Anchorage"),
                new TimeZoneInfo(4, "GMT-08:00 Los Angeles", "America/Los_Angeles"),
                new TimeZoneInfo(5, "GMT-08:00 Tijuana", "America/Tijuana"),
                new TimeZoneInfo(6, "GMT-07:00 Phoenix", "America/Phoenix"),
                new TimeZoneInfo(7, "GMT-07:00 Chihuahua", "America/Chihuahua"),
                new TimeZoneInfo(8, "GMT-07:00 Denver", "America/Denver"),
                new TimeZoneInfo(9, "GMT-06:00 Costa Rica", "America/Costa_Rica"),
                new TimeZoneInfo(10, "GMT-06:00 Chicago", "America/Chicago"),
                new TimeZoneInfo(11, "GMT-06:00 Mexico City", "America/Mexico_City"),
                new TimeZoneInfo(12, "GMT-06:00 Regina", "America/Regina"),
                new TimeZoneInfo(13, "GMT-05:00 Bogota", "America/Bogota"),
                new TimeZoneInfo(14, "GMT-05:00 New York", "America/New_York"),
                new TimeZoneInfo(15, "GMT-04:00 Caracas", "America/Caracas"),
                new TimeZoneInfo(16, "GMT-04:00 Barbados", "America/Barbados"),
                new TimeZoneInfo(17, "GMT-04:00 Halifax", "America/Halifax"),
                new TimeZoneInfo(18, "GMT-04:00 Manaus", "America/Manaus"),
                new TimeZoneInfo(19, "GMT-03:30 St. John's", "America/St_Johns"),
                new TimeZoneInfo(20, "GMT-03:00 Santiago", "America/Santiago"),
                new TimeZoneInfo(21, "GMT-03:00 Recife", "America/Recife"),
                new TimeZoneInfo(22, "GMT-03:00 Sao Paulo", "America/Sao_Paulo"),
                new TimeZoneInfo(23, "GMT-03:00 Buenos Aires", "America/Buenos_Aires"),
                new TimeZoneInfo(24, "GMT-03:00 Nuuk", "America/Godthab"),
                new TimeZoneInfo(25, "GMT-03:00 Montevideo", "America/Montevideo"),
                new TimeZoneInfo(26, "GMT-02:00 South Georgia", "Atlantic/South_Georgia"),
                new TimeZoneInfo(27, "GMT-01:00 Azores", "Atlantic/Azores"),
                new TimeZoneInfo(28, "GMT-01:00 Cape Verde", "Atlantic/Cape_Verde"),
                new TimeZoneInfo(29, "GMT+00:00 Casablanca", "Africa/Casablanca"),
                new TimeZoneInfo(30, "GMT+00:00 Greenwich Mean Time", "Etc/Greenwich"),
                new TimeZoneInfo(31, "GMT+01:00 Amsterdam", "Europe/Amsterdam"),
                new TimeZoneInfo(32, "GMT+01:00 Belgrade", "Europe/Belgrade"),
                new TimeZoneInfo(33, "GMT+01:00 Brussels", "Europe/Brussels"),
                new TimeZoneInfo(34, "GMT+01:00 Madrid", "Europe/Madrid"),
                new TimeZoneInfo(35, "GMT+01:00 Sarajevo", "Europe/Sarajevo"),
                new TimeZoneInfo(36, "GMT+01:00 Brazzaville", "Africa/Brazzaville"),
                new TimeZoneInfo(37, "GMT+02:00 Windhoek", "Africa/Windhoek"),
                new TimeZoneInfo(38, "GMT+02:00 Amman", "Asia/Amman"),
                new TimeZoneInfo(39, "GMT+02:00 Athens", "Europe/Athens"),
                new TimeZoneInfo(40, "GMT+02:00 Istanbul", "Europe/Istanbul"),
                new TimeZoneInfo(41, "GMT+02:00 Beirut", "Asia/Beirut"),
                new TimeZoneInfo(42, "GMT+02:00 Cairo", "Africa/Cairo"),
                new TimeZoneInfo(43, "GMT+02:00 Helsinki", "Europe/Helsinki"),
                new TimeZoneInfo(44, "GMT+02:00 Jerusalem", "Asia/Jerusalem"),
                new TimeZoneInfo(45, "GMT+02:00 Harare", "Africa/Harare"),
                new TimeZoneInfo(46, "GMT+03:00 Minsk", "Europe/Minsk"),
                new TimeZoneInfo(47, "GMT+03:00 Baghdad", "Asia/Baghdad"),
                new TimeZoneInfo(48, "GMT+03:00 Moscow", "Europe/Moscow"),
                new TimeZoneInfo(49, "GMT+03:00 Kuwait", "Asia/Kuwait"),
                new TimeZoneInfo(50, "GMT+03:00 Nairobi", "Africa/Nairobi"),
                new TimeZoneInfo(51, "GMT+03:30 Tehran", "Asia/Tehran"),
                new TimeZoneInfo(52, "GMT+04:00 Baku", "Asia/Baku"),
                new TimeZoneInfo(53, "GMT+04:00 Tbilisi", "Asia/Tbilisi"),
                new TimeZoneInfo(54, "GMT+04:00 Yerevan", "Asia/Yerevan"),
                new TimeZoneInfo(55, "GMT+04:00 Dubai", "Asia/Dubai"),
                new TimeZoneInfo(56, "GMT+04:30 Kabul", "Asia/Kabul"),
                new TimeZoneInfo(57, "GMT+05:00 Karachi", "Asia/Karachi"),
                new TimeZoneInfo(58, "GMT+05:00 Oral", "Asia/Oral"),
                new TimeZoneInfo(59, "GMT+05:00 Yekaterinburg", "Asia/Yekaterinburg"),
                new TimeZoneInfo(60, "GMT+05:30 Kolkata", "Asia/Kolkata"),
                new TimeZoneInfo(61, "GMT+05:30 Colombo", "Asia/Colombo"),
                new TimeZoneInfo(62, "GMT+05:45 Kathmandu", "Asia/Kathmandu"),
                new TimeZoneInfo(63, "GMT+06:00 Almaty", "Asia/Almaty"),
                new TimeZoneInfo(64, "GMT+06:30 Rangoon", "Asia/Rangoon"),
                new TimeZoneInfo(65, "GMT+07:00 Krasnoyarsk", "Asia/Krasnoyarsk"),
                new TimeZoneInfo(66, "GMT+07:00 Bangkok", "Asia/Bangkok"),
                new TimeZoneInfo(67, "GMT+07:00 Jakarta", "Asia/Jakarta"),
                new TimeZoneInfo(68, "GMT+08:00 Shanghai", "Asia/Shanghai"),
                new TimeZoneInfo(69, "GMT+08:00 Hong Kong", "Asia/Hong_Kong"),
                new TimeZoneInfo(70, "GMT+08:00 Irkutsk", "Asia/Irkutsk"),
                new TimeZoneInfo(71, "GMT+08:00 Kuala Lumpur", "Asia/Kuala_Lumpur"),
                new TimeZoneInfo(72, "GMT+08:00 Perth", "Australia/Perth"),
                new TimeZoneInfo(73, "GMT+08:00 Taipei", "Asia/Taipei"),
                new TimeZoneInfo(74, "GMT+09:00 Seoul", "Asia/Seoul"),
                new TimeZoneInfo(75, "GMT+09:00 Tokyo", "Asia/Tokyo"),
                new TimeZoneInfo(76, "GMT+09:00 Yakutsk", "Asia/Yakutsk"),
                new TimeZoneInfo(77, "GMT+09:30 Darwin", "Australia/Darwin"),
                new TimeZoneInfo(78, "GMT+10:00 Brisbane", "Australia/Brisbane"),
                new TimeZoneInfo(79, "GMT+10:00 Vladivostok", "Asia/Vladivostok"),
                new TimeZoneInfo(80, "GMT+10:00 Guam", "Pacific/Guam"),
                new TimeZoneInfo(81, "GMT+10:00 Magadan", "Asia/Magadan"),
                new TimeZoneInfo(82, "GMT+10:30 Adelaide", "Australia/Adelaide"),
                new TimeZoneInfo(83, "GMT+11:00 Hobart", "Australia/Hobart"),
                new TimeZoneInfo(84, "GMT+11:00 Sydney", "Australia/Sydney"),
                new TimeZoneInfo(85, "GMT+11:00 Noumea", "Pacific/Noumea"),
                new TimeZoneInfo(86, "GMT+12:00 Majuro", "Pacific/Majuro"),
                new TimeZoneInfo(87, "GMT+12:00 Fiji", "Pacific/Fiji"),
                new TimeZoneInfo(88, "GMT+13:00 Auckland", "Pacific/Auckland"),
                new TimeZoneInfo(89, "GMT+13:00 Tongatapu", "Pacific/Tongatapu")
        );
    }

    /**
     * Only the first two arguments appear in the output, as hour and minute.
     */
    public static final String formatTime(int hours,int minutes,int time, boolean highlightHour) {

        StringBuilder pattern =  new StringBuilder();
        // highlightHour only chooses zero-padding of the hour. For 7 hours and 5 minutes it gives
        // "07:05" when true and "7:05" when false. Minutes are always two digits, and hours of 10
        // or more print in full either way.
        String hourFormat = highlightHour ? "%02d" : "%01d";
        pattern.append(hourFormat);
        pattern.append(":%02d");

        // String.format uses the default locale, which decides the digits. Copying the two-element
        // array to length 2 leaves it unchanged.
        return String.format(pattern.toString(),
                Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes)}, 2));


    }

    /**
     * Minutes from now to the alarm's next ring, or null when it has no day set. days is the
     * weekday mask of DAY_BITS; -1 rings once today and -2 once tomorrow.
     */
    public static final Integer getTimeUntilNextAlarmMin(int timeInMinutes, int days, String label) {
        // now comes from getMinutesOfDay, so timeInMinutes is compared on the same 0 to 1439
        // scale.
        int now = getMinutesOfDay();
        if (days == -1 || days == -2) {
            int diff = timeInMinutes - now;
            // A one-shot alarm whose time is now or already past today moves a full day on, and -2
            // always does. With now at 10:00 (600), an alarm at 09:00 (540) with -1 gives -60 +
            // 1440 = 1380. An alarm at 12:00 (720) with -2 gives 120 + 1440 = 1560.
            if (days == -2 || diff <= 0) {
                diff += 24 * 60;
            }
            return diff;
        }
        // Zero, and any negative value other than -1 and -2, means no day is set.
        if (days <= 0) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        // Offsets 0 to 7 cover eight days, so today's weekday is checked again one week on. A
        // Monday-only mask (1) with a 09:00 alarm, seen on Monday at 10:00, fails at offset 0 with
        // -60 and matches at offset 7 with 7 * 1440 - 60 = 10020.
        for (int offset = 0; offset <= 7; offset++) {
            // The Calendar advances in step with offset, so dayBit is the mask bit of the day
            // being tested.
            int dayBit = DAY_BITS.get(calendar.get(Calendar.DAY_OF_WEEK));
            int diff = offset * 24 * 60 + timeInMinutes - now;
            // diff must be strictly positive, so an alarm at exactly the current minute counts
            // toward its next matching day instead of returning 0.
            if ((days & dayBit) != 0 && diff > 0) {
                return diff;
            }
            calendar.add(Calendar.DAY_OF_WEEK, 1);
        }
        // Reached only when days sets none of the seven DAY_BITS values, for example 128.
        return null;
    }
}
