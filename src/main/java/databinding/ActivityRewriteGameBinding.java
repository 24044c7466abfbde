package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.norsadex.clock.sleeptracker.R;

import static views.ViewFinder.require;

/**
 * View binding of the rewrite (retype the text) game (layout activity_rewrite_game).
 */
public final class ActivityRewriteGameBinding {
   public final LinearLayout root;
   public final ImageView back;
   public final ProgressBar progressBar;
   public final TextView captchaCount;
   public final TextView captchaTextView;
   public final EditText editTextMessage;
   public final TextView submitBtn;
   public final TextView alarmOff;

   private ActivityRewriteGameBinding(View root) {
      this.root = (LinearLayout) root;
      this.back = require(root, R.id.rewrite_game_back);
      this.progressBar = require(root, R.id.rewrite_game_progress);
      this.captchaCount = require(root, R.id.rewrite_game_count);
      this.captchaTextView = require(root, R.id.rewrite_game_captcha);
      this.editTextMessage = require(root, R.id.rewrite_game_input);
      this.submitBtn = require(root, R.id.rewrite_game_submit);
      this.alarmOff = require(root, R.id.rewrite_game_leave);
   }

   public static ActivityRewriteGameBinding inflate(LayoutInflater inflater) {
      return new ActivityRewriteGameBinding(inflater.inflate(R.layout.activity_rewrite_game, null, false));
   }
}
