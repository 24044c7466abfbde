/*
 * Gathers small stateless static helpers: byte sizes for unit indices, JSON token names,
 * hash-combining steps, string and StringBuilder shortcuts, map creation, and view styling from an
 * activity's resources. Helpers that take a StringBuilder append to the caller's builder and so
 * change it.
 */
package app.util;

import release.ResourceReleaser;

import config.ConfigSource;

import app.binding.ActivityBinding;

import components.ComponentProvider;

import json.JsonValue;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsadex.clock.sleeptracker.activities.AddReminderActivity;
import com.norsadex.clock.sleeptracker.activities.MissionActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import results.ResultSink;

public abstract class ValueUtils {
    // Maps a unit index (1 = TB ... 5 = B) to its size in bytes.
    public static long unitBytes(int unit) {
        if (unit == 1) {
            // 1 TB is 2^40 bytes, and each later unit divides by 1024, e.g. unit 3 gives 2^20 =
            // 1048576.
            return 1099511627776L;
        }
        if (unit == 2) {
            return 1073741824L;
        }
        if (unit == 3) {
            return 1048576L;
        }
        if (unit == 4) {
            return 1024L;
        }
        if (unit == 5) {
            return 1L;
        }
        // Any index outside 1 to 5 lands here, where throw null raises a NullPointerException.
        throw null;
    }

    /**
     * Names JSON reader token kinds 1 to 10; any other value returns the text "null", not a null
     * reference.
     */
    public static String jsonTokenName(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * One step of a hash: adds the seed to the value's hash, then multiplies, e.g. value 5, seed
     * 7, multiplier 31 gives (5 + 7) * 31 = 372; int overflow wraps silently.
     */
    public static int hashCombineInt(int value, int seed, int multiplier) {
        return (Integer.hashCode(value) + seed) * multiplier;
    }

    /**
     * Same step using the list's content-based hashCode, so equal lists give equal results.
     */
    public static int hashCombineList(int seed, int multiplier, List list) {
        return (list.hashCode() + seed) * multiplier;
    }

    public static int hashCombineString(String str, int seed, int multiplier) {
        return (str.hashCode() + seed) * multiplier;
    }

    /**
     * Returns the activity's binding so the caller can go on using it after setting the color.
     */
    public static ActivityBinding applyTextColor(AddReminderActivity addReminderActivity, int colorResId, TextView textView) {
        textView.setTextColor(addReminderActivity.getResources().getColor(colorResId));
        return addReminderActivity.getBinding();
    }

    /**
     * Result is str, then str2, then c, e.g. ('!', "a", "b") gives "ab!".
     */
    public static String appendWithChar(char c, String str, String str2) {
        return new StringBuilder(str).append(str2).append(c).toString();
    }

    /**
     * Interleaves text and numbers, e.g. (1, 2, "x=", ",y=") gives "x=1,y=2".
     */
    public static String concatWithInts(int first, int second, String str, String str2) {
        return new StringBuilder(str).append(first).append(str2).append(second).toString();
    }

    public static String concatTwo(String str, String str2) {
        return str+str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str+str2+str3;
    }

    /**
     * Appends to the given builder and returns all of its contents, not only the appended part.
     */
    public static String appendTwoAndGet(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * The list goes in as its toString form, such as [1, 2], followed by c.
     */
    public static String appendListAndGet(StringBuilder sb, List list, char c) {
        sb.append(list);
        sb.append(c);
        return sb.toString();
    }

    public static String appendBoolAndGet(StringBuilder sb, boolean value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending.
     */
    public static StringBuilder buildMixed(String str, int first, String str2, int second, String str3) {
        return new StringBuilder(str).append(first).append(str2).append(second).append(str3);
    }

    public static StringBuilder newBuilderPair(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder buildFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Returns a mutable map holding one entry keyed by the class.
     */
    public static HashMap singletonMap(Class cls, ComponentProvider componentProvider) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, componentProvider);
        return hashMap;
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        // Copies first, so later changes to the argument do not show through the returned
        // read-only view.
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    /**
     * Delivers the config value to the first sink before the second sink is released.
     */
    public static void applyAndRelease(ConfigSource configSource, ResultSink resultSink, ResultSink resultSink2) {
        resultSink.accept(configSource.getValue());
        ResourceReleaser.release(resultSink2);
    }

    public static void applyBackground(MissionActivity missionActivity, int drawableResId, LinearLayout linearLayout) {
        linearLayout.setBackground(missionActivity.getResources().getDrawable(drawableResId));
    }

    // Only a null value is accepted; anything else is reported as a bad cast.
    public static void checkNull(JsonValue jsonValue) {
        if (jsonValue != null) {
            throw new ClassCastException();
        }
    }
}
