package bindings;

import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.commons.clocktimee.views.MyRecyclerView;

/**
 * View binding of the alarm tab (layout fragment_alarm), built by AlarmFragment.onCreateView
 * after it has checked every required view.
 */
public final class FragmentAlarmBinding {
   public final CoordinatorLayout root;
   public final CoordinatorLayout alarmFragment;
   public final MyRecyclerView alarmsList;
   public final LinearLayout emptyLayout;
   public final LinearLayout addAlarmLayout;

   /** The last argument is the generated binding's constructor tag and carries no data. */
   public FragmentAlarmBinding(CoordinatorLayout root, CoordinatorLayout alarmFragment, MyRecyclerView alarmsList, LinearLayout emptyLayout, LinearLayout addAlarmLayout, int tag) {
      // Nothing is checked here; the caller's checks are what keep these fields non-null.
      this.root = root;
      this.alarmFragment = alarmFragment;
      this.alarmsList = alarmsList;
      this.emptyLayout = emptyLayout;
      this.addAlarmLayout = addAlarmLayout;
   }
}
