/*
 * Keeps typed references to the views of one alarm row. Each view is looked up once by id, so a
 * list adapter can set the time, days, label, menu and switch without searching the view tree on
 * every bind. The row's root must be a FrameLayout.
 */
package app.work;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.commons.clocktimee.views.MyTextView;
import com.norsadex.clock.sleeptracker.R;

import static views.ViewFinder.require;

/**
 * View binding for one alarm row (layout week_alarm_view).
 */
public final class AlarmItemBinding {
   public final FrameLayout root;
   public final RelativeLayout alarmHolder;
   public final LinearLayout alarmRow;
   public final MyTextView alarmTime;
   public final MyTextView alarmDays;
   public final LinearLayout alarmDaysHolder;
   public final MyTextView alarmLabel;
   public final ImageView alarmMenu;
   public final CheckBox alarmSwitch;

   /**
    * The constructor is private, so instances come only from bind, which does the cast.
    */
   private AlarmItemBinding(FrameLayout root) {
      this.root = root;
      // Each lookup runs under this row's root, so the ids must belong to its own layout.
      this.alarmHolder = require(root, R.id.alarm_holder);
      this.alarmRow = require(root, R.id.alarm_row);
      this.alarmTime = require(root, R.id.alarm_row_time);
      this.alarmDays = require(root, R.id.alarm_row_days);
      this.alarmDaysHolder = require(root, R.id.alarm_row_days_holder);
      this.alarmLabel = require(root, R.id.alarm_row_label);
      this.alarmMenu = require(root, R.id.alarm_menu);
      this.alarmSwitch = require(root, R.id.alarm_switch);
   }

   public static AlarmItemBinding bind(View view) {
      // Throws ClassCastException if the view is not a FrameLayout.
      return new AlarmItemBinding((FrameLayout) view);
   }
}
