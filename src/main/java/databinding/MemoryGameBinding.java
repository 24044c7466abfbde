/*
 * Binds the memory-pairs game screen: inflate builds a detached tree, and the constructor resolves
 * the back image, the two timer labels, the progress bar, the count label, the card grid and the
 * finish button by id once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.norsadex.clock.sleeptracker.R;

import static views.ViewFinder.require;

/**
 * View binding of the memory-pairs game (layout activity_memory_game).
 */
public final class MemoryGameBinding {
   public final LinearLayout root;
   public final ImageView imgBack;
   public final TextView txtTimer;
   public final TextView txtTimer1;
   public final ProgressBar timerProgressBar;
   public final TextView txtquestion;
   public final GridLayout gridLayout;
   public final TextView btnFinish;

   private MemoryGameBinding(View root) {
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      this.root = (LinearLayout) root;
      this.imgBack = require(root, R.id.memory_game_back);
      this.txtTimer = require(root, R.id.memory_game_timer);
      // txtTimer1 holds the view with id memory_game_timer_total, and txtquestion holds the one
      // with id memory_game_count.
      this.txtTimer1 = require(root, R.id.memory_game_timer_total);
      this.timerProgressBar = require(root, R.id.memory_game_progress);
      this.txtquestion = require(root, R.id.memory_game_count);
      this.gridLayout = require(root, R.id.memory_game_grid);
      this.btnFinish = require(root, R.id.memory_game_finish);
   }

   public static MemoryGameBinding inflate(LayoutInflater inflater) {
      return new MemoryGameBinding(inflater.inflate(R.layout.activity_memory_game, null, false));
   }
}
