package views;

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
}
