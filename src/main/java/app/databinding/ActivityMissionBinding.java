/*
 * Inflates the mission choice layout and resolves its back button and four choice rows through
 * ViewFinder.require. The screen reads these fields to wire the taps.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.norsadex.clock.sleeptracker.R;

import static views.ViewFinder.require;

/**
 * View binding of the mission choice screen (layout activity_mission): none, math, rewrite, memory.
 */
public final class ActivityMissionBinding {
   public final LinearLayout root;
   public final ImageView backButton;
   public final LinearLayout saveButton;
   public final LinearLayout mathButton;
   public final LinearLayout rewriteButton;
   public final LinearLayout memoryButton;

   private ActivityMissionBinding(View root) {
      this.root = (LinearLayout) root;
      this.backButton = require(root, R.id.mission_back);
      // The choice with id mission_none is held in saveButton.
      this.saveButton = require(root, R.id.mission_none);
      this.mathButton = require(root, R.id.mission_math);
      this.rewriteButton = require(root, R.id.mission_rewrite);
      this.memoryButton = require(root, R.id.mission_memory_button);
   }

   public static ActivityMissionBinding inflate(LayoutInflater inflater) {
      // The root is inflated without a parent and then cast to LinearLayout in the constructor.
      return new ActivityMissionBinding(inflater.inflate(R.layout.activity_mission, null, false));
   }
}
