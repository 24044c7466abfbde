package views;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Holds the root and icon view of a widget layout.
 */
public final class ActivityWidgetBinding {
   public final ImageView iconView;
   public final RelativeLayout root;

   public ActivityWidgetBinding(RelativeLayout root, ImageView iconView) {
      this.root = root;
      this.iconView = iconView;
   }

   /** Inflates the widget how-to screen (layout activity_widget); iconView is its back button. */
   public static ActivityWidgetBinding inflate(LayoutInflater inflater) {
      RelativeLayout root = (RelativeLayout) inflater.inflate(com.norsadex.clock.sleeptracker.R.layout.activity_widget, null, false);
      return new ActivityWidgetBinding(root, root.findViewById(com.norsadex.clock.sleeptracker.R.id.widget_back));
   }
}
