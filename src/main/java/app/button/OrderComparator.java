/*
 * Comparator whose behavior depends on type: 0 orders MaterialButtons inside a toggle group, while
 * 1 and any other value order Alarm objects by the day order AlarmUtils computes from their days,
 * taking the context from target.
 */
package app.button;

import com.norsadex.clock.sleeptracker.fragments.AlarmFragment;
import com.norsadex.clock.sleeptracker.models.Alarm;
import com.commons.clocktimee.activities.BaseActivity;
import static kotlin.comparisons.ComparisonsKt.compareValues;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import utils.AlarmUtils;

public final class OrderComparator implements Comparator {
    public final int type;
    public final Object target;

    public OrderComparator(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                // Boolean ordering puts false before true, so unchecked buttons sort first, then
                // unpressed ones; ties fall back to the child index, e.g. indices 3 and 1 give a
                // positive result.
                int compareTo = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (compareTo != 0) {
                    return compareTo;
                }
                int compareTo2 = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                if (compareTo2 != 0) {
                    return compareTo2;
                }
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                return Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
            case 1:
                // target must be a BaseActivity here; compareValues also accepts null day orders,
                // placing null first.
                return compareValues(AlarmUtils.getDayOrder((BaseActivity) this.target, ((Alarm) obj).getDays()), AlarmUtils.getDayOrder((BaseActivity) this.target, ((Alarm) obj2).getDays()));
            default:
                // Same ordering as type 1, but the activity comes from the AlarmFragment, whose
                // requireActivity throws if the fragment is not attached.
                Alarm alarm = (Alarm) obj;
                return compareValues(AlarmUtils.getDayOrder(((AlarmFragment) this.target).requireActivity(), alarm.getDays()), AlarmUtils.getDayOrder(((AlarmFragment) this.target).requireActivity(), ((Alarm) obj2).getDays()));
        }
    }
}
