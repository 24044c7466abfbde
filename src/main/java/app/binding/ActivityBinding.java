/*
 * Inflates the reminder editor layout once and looks up each of its child views by id, so the
 * screen reads and wires its views through these final fields instead of searching the tree again.
 * Only inflate builds an instance. A field stays null when the layout has no view with that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norsadex.clock.sleeptracker.R;

/**
 * View binding of the add/edit reminder screen (layout activity).
 */
public final class ActivityBinding {
   public final RelativeLayout root;
   public final TextView toolbarTitle;
   public final ImageView backButton;
   public final View titleLayout;
   public final TextView titleText;
   public final View dateLayout;
   public final TextView dateText;
   public final View timeLayout;
   public final TextView timeText;
   public final CompoundButton vibrationSwitch;
   /**
    * Each repeat choice has one icon and one text, in the same order: no repeat, annual, monthly,
    * weekly, daily, hourly.
    */
   public final ImageView noRepeatIcon;
   public final ImageView annualIcon;
   public final ImageView monthlyIcon;
   public final ImageView weeklyIcon;
   public final ImageView dailyIcon;
   public final ImageView hourlyIcon;
   public final TextView noRepeatText;
   public final TextView annualText;
   public final TextView monthlyText;
   public final TextView weeklyText;
   public final TextView dailyText;
   public final TextView hourlyText;
   public final TextView saveButton;
   public final View animatedView;

   /**
    * Every lookup runs from this root, so the ids must belong to the activity layout.
    */
   private ActivityBinding(RelativeLayout root) {
      this.root = root;
      this.toolbarTitle = root.findViewById(R.id.toolbarTitle);
      this.backButton = root.findViewById(R.id.backButton);
      this.titleLayout = root.findViewById(R.id.titleLayout);
      this.titleText = root.findViewById(R.id.titleText);
      this.dateLayout = root.findViewById(R.id.dateLayout);
      this.dateText = root.findViewById(R.id.dateText);
      this.timeLayout = root.findViewById(R.id.timeLayout);
      this.timeText = root.findViewById(R.id.timeText);
      this.vibrationSwitch = root.findViewById(R.id.vibrationSwitch);
      this.noRepeatIcon = root.findViewById(R.id.noRepeatIcon);
      this.annualIcon = root.findViewById(R.id.annualIcon);
      this.monthlyIcon = root.findViewById(R.id.monthlyIcon);
      this.weeklyIcon = root.findViewById(R.id.weeklyIcon);
      this.dailyIcon = root.findViewById(R.id.dailyIcon);
      this.hourlyIcon = root.findViewById(R.id.hourlyIcon);
      this.noRepeatText = root.findViewById(R.id.noRepeatText);
      this.annualText = root.findViewById(R.id.annualText);
      this.monthlyText = root.findViewById(R.id.monthlyText);
      this.weeklyText = root.findViewById(R.id.weeklyText);
      this.dailyText = root.findViewById(R.id.dailyText);
      this.hourlyText = root.findViewById(R.id.hourlyText);
      this.saveButton = root.findViewById(R.id.saveButton);
      this.animatedView = root.findViewById(R.id.animatedView);
   }

   public static ActivityBinding inflate(LayoutInflater inflater) {
      // With a null parent the root's layout_ attributes are not applied here. The cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityBinding((RelativeLayout) inflater.inflate(R.layout.activity, null, false));
   }
}
