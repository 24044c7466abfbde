package views;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * View binding of the widget how-to screen (layout activity_widget): the root and the back button.
 */
public final class ActivityWidgetBinding {
   public final ImageView backButton;
   public final RelativeLayout root;

   public ActivityWidgetBinding(RelativeLayout root, ImageView backButton) {
      this.root = root;
      this.backButton = backButton;
   }

   /** Inflates the widget how-to screen (layout activity_widget). */
   public static ActivityWidgetBinding inflate(LayoutInflater inflater) {
      RelativeLayout root = (RelativeLayout) inflater.inflate(com.norsadex.clock.sleeptracker.R.layout.activity_widget, null, false);
      return new ActivityWidgetBinding(root, root.findViewById(com.norsadex.clock.sleeptracker.R.id.widget_back));
   }
}
