/*
 * Inflates the timer editor dialog and exposes its duration text, vibrate and sound rows, and
 * label field as typed fields. The vibrate holder and checkbox, and the sound holder and title,
 * are kept as separate fields, so a caller can take a tap on the whole row and update the inner
 * view.
 */
package buffers;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.commons.clocktimee.views.MyTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.norsadex.clock.sleeptracker.R;

import static views.ViewFinder.require;

/**
 * View binding of the timer editor dialog (layout dialog_timer_editor).
 */
public final class DialogTimerEditorBinding {
   public final ScrollView root;
   public final MyTextView durationText;
   public final LinearLayout vibrateHolder;
   public final CheckBox vibrate;
   public final LinearLayout soundHolder;
   public final MyTextView soundTitle;
   public final TextInputEditText editTimer;

   private DialogTimerEditorBinding(View root) {
      // The dialog's root is a ScrollView, and any other root type fails this cast.
      this.root = (ScrollView) root;
      this.durationText = require(root, R.id.timer_editor_duration);
      this.vibrateHolder = require(root, R.id.timer_editor_vibrate_holder);
      this.vibrate = require(root, R.id.timer_editor_vibrate);
      this.soundHolder = require(root, R.id.timer_editor_sound_holder);
      this.soundTitle = require(root, R.id.timer_editor_sound);
      // editTimer is the label input (timer_editor_label), not the duration; durationText shows
      // the length.
      this.editTimer = require(root, R.id.timer_editor_label);
   }

   public static DialogTimerEditorBinding inflate(LayoutInflater inflater) {
      return new DialogTimerEditorBinding(inflater.inflate(R.layout.dialog_timer_editor, null, false));
   }
}
