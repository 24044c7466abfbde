/*
 * Inflates the math-mission settings screen and keeps typed references to its views. These are the
 * back button, an example line, a save button, and three labelled seek bars for difficulty, task
 * count and timer. The tree inflate returns is detached, so whoever uses it still has to attach
 * root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.norsadex.clock.sleeptracker.R;

import static views.ViewFinder.require;

/**
 * View binding of the math mission settings (layout activity_math_settings).
 */
public final class AlertTaskSettingsBinding {
   public final LinearLayout root;
   public final ImageView backButton;
   public final TextView difficultyText;
   public final TextView exampleText;
   public final SeekBar difficultySeekBar;
   public final TextView tasksText;
   public final SeekBar tasksSeekBar;
   public final TextView timerText;
   public final SeekBar timerSeekBar;
   public final TextView saveButton;

   private AlertTaskSettingsBinding(View root) {
      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      this.root = (LinearLayout) root;
      this.backButton = require(root, R.id.math_settings_back);
      this.difficultyText = require(root, R.id.math_difficulty_text);
      this.exampleText = require(root, R.id.math_example_text);
      this.difficultySeekBar = require(root, R.id.math_difficulty_bar);
      this.tasksText = require(root, R.id.math_tasks_text);
      this.tasksSeekBar = require(root, R.id.math_tasks_bar);
      this.timerText = require(root, R.id.math_timer_text);
      this.timerSeekBar = require(root, R.id.math_timer_bar);
      this.saveButton = require(root, R.id.math_save);
   }

   public static AlertTaskSettingsBinding inflate(LayoutInflater inflater) {
      // With a null parent and attachToRoot false, the XML root's layout params are not applied
      // until root is added to a parent.
      return new AlertTaskSettingsBinding(inflater.inflate(R.layout.activity_math_settings, null, false));
   }
}
