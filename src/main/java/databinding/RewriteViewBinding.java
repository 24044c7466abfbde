/*
 * Binds the rewrite mission settings screen: inflate creates a tree with no parent, and the
 * constructor looks up, once by id, the back image, the title, the example label, the difficulty,
 * tasks and timer bars, the tasks label and the preview and save buttons.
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
 * View binding of the rewrite mission settings (layout activity_rewrite_settings).
 */
public final class RewriteViewBinding {
   public final LinearLayout root;
   public final ImageView imgBack;
   public final TextView rewriteTitle;
   public final TextView captchaView;
   public final SeekBar seekBarDifficulty;
   public final TextView txtTotalTasks;
   public final SeekBar seekBarTasks;
   public final SeekBar seekBarTimer;
   public final TextView btnPreview;
   public final TextView btnSave;

   private RewriteViewBinding(View root) {
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      this.root = (LinearLayout) root;
      this.imgBack = require(root, R.id.rewrite_settings_back);
      this.rewriteTitle = require(root, R.id.rewrite_title);
      this.captchaView = require(root, R.id.rewrite_captcha_example);
      this.seekBarDifficulty = require(root, R.id.rewrite_difficulty_bar);
      this.txtTotalTasks = require(root, R.id.rewrite_tasks_text);
      // The timer bar has no matching label field, unlike the tasks bar, which has txtTotalTasks.
      this.seekBarTasks = require(root, R.id.rewrite_tasks_bar);
      this.seekBarTimer = require(root, R.id.rewrite_timer_bar);
      this.btnPreview = require(root, R.id.rewrite_preview);
      this.btnSave = require(root, R.id.rewrite_save);
   }

   /**
    * No parent is passed, so the caller attaches the detached root, for example with
    * setContentView.
    */
   public static RewriteViewBinding inflate(LayoutInflater inflater) {
      return new RewriteViewBinding(inflater.inflate(R.layout.activity_rewrite_settings, null, false));
   }
}
