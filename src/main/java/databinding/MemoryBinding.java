/*
 * Binds the memory mission settings screen: inflate builds a detached view tree, and the private
 * constructor resolves each control by id once. Callers then read the public final fields instead
 * of searching the tree. The fields cover the back button, the difficulty, tasks and timer
 * label-and-bar pairs, the four difficulty panels, and the preview and save buttons.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.norsadex.clock.sleeptracker.R;

import static views.ViewFinder.require;

/**
 * View binding of the memory mission settings (layout activity_memory_settings).
 */
public final class MemoryBinding {
   public final LinearLayout root;
   public final ImageView backButton;
   public final TextView difficultyText;
   public final SeekBar difficultyBar;
   public final LinearLayout superEasyPanel;
   public final LinearLayout easyPanel;
   public final LinearLayout mediumPanel;
   public final LinearLayout hardPanel;
   public final TextView tasksText;
   public final SeekBar tasksBar;
   public final TextView timerText;
   public final SeekBar timerBar;
   public final TextView previewButton;
   public final TextView saveButton;

   /**
    * The cast throws ClassCastException unless the layout's root view is a LinearLayout. Every
    * other field is looked up under that same root.
    */
   private MemoryBinding(View root) {
      this.root = (LinearLayout) root;
      this.backButton = require(root, R.id.memory_settings_back);
      this.difficultyText = require(root, R.id.memory_difficulty_text);
      this.difficultyBar = require(root, R.id.memory_difficulty_bar);
      this.superEasyPanel = require(root, R.id.memory_panel_super_easy);
      this.easyPanel = require(root, R.id.memory_panel_easy);
      this.mediumPanel = require(root, R.id.memory_panel_medium);
      this.hardPanel = require(root, R.id.memory_panel_hard);
      this.tasksText = require(root, R.id.memory_tasks_text);
      this.tasksBar = require(root, R.id.memory_tasks_bar);
      this.timerText = require(root, R.id.memory_timer_text);
      this.timerBar = require(root, R.id.memory_timer_bar);
      this.previewButton = require(root, R.id.memory_preview);
      this.saveButton = require(root, R.id.memory_save);
   }

   /**
    * Because the parent is null and attachToRoot is false, the returned tree is detached, and the
    * caller must attach root itself, for example through setContentView.
    */
   public static MemoryBinding inflate(LayoutInflater inflater) {
      return new MemoryBinding(inflater.inflate(R.layout.activity_memory_settings, null, false));
   }
}
