/*
 * Orders Alarm objects by the supplied comparator first and breaks its ties by getTimeInMinutes,
 * in ascending order. Both type branches compare the same way, so type does not change the result.
 * Example: if the comparator ties alarms at 450 and 420 minutes, compareValues(450, 420) is
 * positive, so the 420 alarm sorts first.
 */
package com.norsadex.clock.sleeptracker.CallerSDK;

import com.norsadex.clock.sleeptracker.models.Alarm;
import static kotlin.comparisons.ComparisonsKt.compareValues;

import java.util.Comparator;

public final class TimeTieBreakComparator implements Comparator {

    public final int type;

    /**
     * Despite its name, this comparator decides first; the minutes only settle the cases it
     * reports as equal.
     */
    public final Comparator tieBreaker;

    public TimeTieBreakComparator(Comparator comparator,int type) {
        super();
        this.type = type;
        this.tieBreaker = comparator;
    }


    @Override
    public final int compare(Object a, Object b) {
        switch (type) {
            case 0:
                int compareValue = this.tieBreaker.compare(a, b);
                if (compareValue == 0) {
                    compareValue = compareValues(Integer.valueOf(((Alarm) a).getTimeInMinutes()), Integer.valueOf(((Alarm) b).getTimeInMinutes()));
                }
                return compareValue;
            default:
                compareValue = this.tieBreaker.compare(a, b);
                if (compareValue == 0) {
                    compareValue = compareValues(Integer.valueOf(((Alarm) a).getTimeInMinutes()), Integer.valueOf(((Alarm) b).getTimeInMinutes()));
                }
                return compareValue;
        }
    }


}
