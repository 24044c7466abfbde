/*
 * Holds the views of a settings screen under a RelativeLayout root: a title, an icon, three seek
 * bars and five labels. The binding only stores the references passed to its constructor and does
 * no lookup of its own.
 */
package views;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public final class SeekBarSettingsBinding {
   public final SeekBar firstSeekBar;
   public final TextView firstLabel;
   public final SeekBar secondSeekBar;
   public final TextView secondLabel;
   public final SeekBar thirdSeekBar;
   public final TextView thirdLabel;
   public final TextView fourthLabel;
   public final TextView fifthLabel;
   public final ImageView iconView;
   public final RelativeLayout root;
   public final TextView titleText;

   /**
    * Arguments come as root, title, icon, the three seek bars and then the five labels. This order
    * differs from the field declarations, so callers must follow it.
    */
   public SeekBarSettingsBinding(RelativeLayout root, TextView titleText, ImageView iconView, SeekBar firstSeekBar, SeekBar secondSeekBar, SeekBar thirdSeekBar, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel) {
      this.root = root;
      this.titleText = titleText;
      this.iconView = iconView;
      this.firstSeekBar = firstSeekBar;
      this.secondSeekBar = secondSeekBar;
      this.thirdSeekBar = thirdSeekBar;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.fourthLabel = fourthLabel;
      this.fifthLabel = fifthLabel;
   }
}
