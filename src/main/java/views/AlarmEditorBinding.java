/*
 * Inflates the alarm editing screen and gathers its views into final fields. inflate looks up each
 * required view in a fixed order, checks the included native layout's children inside that layout,
 * and stops at the first view not found with a NullPointerException naming its resource. Several
 * lookups only confirm that a view exists and keep nothing. Five fields are second names for views
 * already held, so both names refer to the same object.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.commons.clocktimee.views.MyTextView;

import com.norsadex.clock.sleeptracker.R;

import layouts.IncludedLayoutBinding;

public final class AlarmEditorBinding {
   /**
    * Found under alarm_sound_holder.
    */
   public final LinearLayout soundHolder;
   /**
    * CheckBox found under alarm_vibrate_switch. vibrate holds the same object.
    */
   public final CheckBox vibrateSwitch;
   /**
    * Found under alarm_snooze_time. snoozeValue holds the same object.
    */
   public final MyTextView snoozeTime;
   public final LinearLayout labelHolder;
   /**
    * Found under edit_alarm_label.
    */
   public final TextView editAlarm;
   /**
    * Found under alarm_mission_holder.
    */
   public final LinearLayout missionHolder;
   /**
    * Found under my_view1 and kept as a plain View, so any view class passes its check.
    */
   public final View animatedView;
   public final LinearLayout snoozeHolder;
   public final LinearLayout vibrateHolder;
   /**
    * Found under alarm_mission_name.
    */
   public final TextView missionName;
   /**
    * Found under preview_button.
    */
   public final TextView previewButton;
   /**
    * Found under alarm_tts_holder. ttsSwitch comes from alarm_tts_switch.
    */
   public final LinearLayout ttsHolder;
   public final CheckBox ttsSwitch;
   /**
    * Found under alarm_time. timeText holds the same object.
    */
   public final MyTextView alarmTime;
   /**
    * Found under alarm_days_holder. alarmDays comes from alarm_days.
    */
   public final LinearLayout alarmDaysHolder;
   public final TextView alarmDays;
   /**
    * Found under alarm_sound, not under a summary id. soundTitle and alarmSound hold this same
    * view.
    */
   public final MyTextView summaryText;
   /**
    * Found under time_picker.
    */
   public final TimePicker timePicker;
   /**
    * Top view of the inflated layout, cast to RelativeLayout during inflate.
    */
   public final RelativeLayout root;
   // The same views under the names the dialog editor and the dispatch branches use.
   public final MyTextView timeText;
   /**
    * soundTitle, alarmSound and summaryText are three names for the one alarm_sound view.
    */
   public final MyTextView soundTitle;
   public final MyTextView alarmSound;
   /**
    * Same view as snoozeTime.
    */
   public final MyTextView snoozeValue;
   /**
    * Same CheckBox as vibrateSwitch.
    */
   public final CheckBox vibrate;

   /**
    * Takes nineteen views, root first and the rest in the order inflate finds them. It stores each
    * one, then fills the five alias fields from the same arguments, so no alias can differ from
    * its source.
    */
   public AlarmEditorBinding(RelativeLayout root, TextView alarmDays, TextView editAlarm, LinearLayout alarmDaysHolder, LinearLayout labelHolder, MyTextView alarmTime, MyTextView snoozeTime, CheckBox ttsSwitch, LinearLayout ttsHolder, LinearLayout soundHolder, CheckBox vibrateSwitch, LinearLayout missionHolder, LinearLayout snoozeHolder, LinearLayout vibrateHolder, View animatedView, TimePicker timePicker, TextView missionName, TextView previewButton, MyTextView summaryText) {
      this.root = root;
      this.alarmDays = alarmDays;
      this.editAlarm = editAlarm;
      this.alarmDaysHolder = alarmDaysHolder;
      this.labelHolder = labelHolder;
      this.alarmTime = alarmTime;
      this.snoozeTime = snoozeTime;
      this.ttsSwitch = ttsSwitch;
      this.ttsHolder = ttsHolder;
      this.soundHolder = soundHolder;
      this.vibrateSwitch = vibrateSwitch;
      this.missionHolder = missionHolder;
      this.snoozeHolder = snoozeHolder;
      this.vibrateHolder = vibrateHolder;
      this.animatedView = animatedView;
      this.timePicker = timePicker;
      this.missionName = missionName;
      this.previewButton = previewButton;
      this.summaryText = summaryText;
      this.timeText = alarmTime;
      this.soundTitle = summaryText;
      this.alarmSound = summaryText;
      this.snoozeValue = snoozeTime;
      this.vibrate = vibrateSwitch;
   }

   /**
    * Inflates activity_edit_alarm with no parent and attachToRoot false, so the caller must attach
    * root itself. A binding is returned only when every required view is found. Otherwise a
    * NullPointerException is thrown.
    */
   public static AlarmEditorBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(R.layout.activity_edit_alarm, null, false);
      // id always holds the id about to be looked up. It is set before each check so that when a
      // check fails, the report at the end names that id.
      int id = R.id.resetButton;
      // A failed check in the main layout drops out of the nested ifs to the end of this labeled
      // block. break missingView reaches the same point. Both lead to the report at the bottom.
      missingView: {
         // resetButton and errorOk are checked for presence only, and their views are not kept.
         if ((ImageView)ViewFinder.findViewById(view, R.id.resetButton) != null) {
            id = R.id.errorOk;
            if ((TextView)ViewFinder.findViewById(view, R.id.errorOk) != null) {
               id = R.id.alarm_days;
               // alarmDays is the first view the binding keeps.
               TextView alarmDays = ViewFinder.findViewById(view, R.id.alarm_days);
               if (alarmDays != null) {
                  id = R.id.edit_alarm_label;
                  TextView editAlarm = ViewFinder.findViewById(view, R.id.edit_alarm_label);
                  if (editAlarm != null) {
                     id = R.id.alarm_days_holder;
                     LinearLayout alarmDaysHolder = ViewFinder.findViewById(view, R.id.alarm_days_holder);
                     if (alarmDaysHolder != null) {
                        id = R.id.edit_alarm_header;
                        // edit_alarm_header is another presence-only check.
                        if ((RelativeLayout)ViewFinder.findViewById(view, R.id.edit_alarm_header) != null) {
                           id = R.id.alarm_label_holder;
                           LinearLayout labelHolder = ViewFinder.findViewById(view, R.id.alarm_label_holder);
                           if (labelHolder != null) {
                              // The root is cast only after the first checks pass. A layout whose
                              // top view is not a RelativeLayout fails with ClassCastException,
                              // not with the missing-view message.
                              RelativeLayout root = (RelativeLayout)view;
                              id = R.id.alarm_time;
                              MyTextView alarmTime = ViewFinder.findViewById(view, R.id.alarm_time);
                              if (alarmTime != null) {
                                 id = R.id.alarm_snooze_time;
                                 MyTextView snoozeTime = ViewFinder.findViewById(view, R.id.alarm_snooze_time);
                                 if (snoozeTime != null) {
                                    id = R.id.alarm_tts_switch;
                                    CheckBox ttsSwitch = ViewFinder.findViewById(view, R.id.alarm_tts_switch);
                                    if (ttsSwitch != null) {
                                       id = R.id.alarm_tts_holder;
                                       LinearLayout ttsHolder = ViewFinder.findViewById(view, R.id.alarm_tts_holder);
                                       // Example: if alarm_tts_holder is missing, id already holds
                                       // alarm_tts_holder and this test fails. Control then leaves
                                       // every enclosing block, and the message ends with that
                                       // resource's name.
                                       if (ttsHolder != null) {
                                          id = R.id.alarm_sound_holder;
                                          LinearLayout soundHolder = ViewFinder.findViewById(view, R.id.alarm_sound_holder);
                                          if (soundHolder != null) {
                                             id = R.id.alarm_vibrate_switch;
                                             CheckBox vibrateSwitch = ViewFinder.findViewById(view, R.id.alarm_vibrate_switch);
                                             if (vibrateSwitch != null) {
                                                id = R.id.includenativemedium;
                                                View nativeMediumView = ViewFinder.findViewById(view, R.id.includenativemedium);
                                                if (nativeMediumView != null) {
                                                   // The bind result is not stored. This include only
                                                   // has to exist.
                                                   IncludedLayoutBinding.bind(nativeMediumView);
                                                   id = R.id.includenative;
                                                   // Children of includenative are looked up inside
                                                   // includedView, not view, and tracked in includedId,
                                                   // so a missing child is reported through the
                                                   // included layout's resources.
                                                   View includedView = ViewFinder.findViewById(view, R.id.includenative);
                                                   if (includedView != null) {
                                                      // includedId follows the same set-before-check rule
                                                      // as id, over addcontain, banner_native, fl_shimemr
                                                      // and native_detail in that order.
                                                      int includedId = R.id.addcontain;
                                                      if ((RelativeLayout)ViewFinder.findViewById(includedView, R.id.addcontain) != null) {
                                                         includedId = R.id.banner_native;
                                                         if ((LinearLayout)ViewFinder.findViewById(includedView, R.id.banner_native) != null) {
                                                            includedId = R.id.fl_shimemr;
                                                            if ((FrameLayout)ViewFinder.findViewById(includedView, R.id.fl_shimemr) != null) {
                                                               RelativeLayout includedRoot = (RelativeLayout)includedView;
                                                               includedId = R.id.native_detail;
                                                               if ((FrameLayout)ViewFinder.findViewById(includedView, R.id.native_detail) != null) {
                                                                  // Once all four included views are found, lookups go
                                                                  // back to view and id. From here on, a failure
                                                                  // reaches break missingView rather than the
                                                                  // included-layout report, because the break sits
                                                                  // inside the native_detail block.
                                                                  id = R.id.edit_alarm_body;
                                                                  // edit_alarm_body, edit_alarm_options,
                                                                  // edit_alarm_time_row, edit_alarm_bottom and
                                                                  // edit_alarm_buttons are checked for presence only.
                                                                  if ((LinearLayout)ViewFinder.findViewById(view, R.id.edit_alarm_body) != null) {
                                                                     id = R.id.edit_alarm_options;
                                                                     if ((LinearLayout)ViewFinder.findViewById(view, R.id.edit_alarm_options) != null) {
                                                                        id = R.id.alarm_mission_holder;
                                                                        LinearLayout missionHolder = ViewFinder.findViewById(view, R.id.alarm_mission_holder);
                                                                        if (missionHolder != null) {
                                                                           id = R.id.edit_alarm_time_row;
                                                                           if ((LinearLayout)ViewFinder.findViewById(view, R.id.edit_alarm_time_row) != null) {
                                                                              id = R.id.alarm_snooze_holder;
                                                                              LinearLayout snoozeHolder = ViewFinder.findViewById(view, R.id.alarm_snooze_holder);
                                                                              if (snoozeHolder != null) {
                                                                                 id = R.id.alarm_vibrate_holder;
                                                                                 LinearLayout vibrateHolder = ViewFinder.findViewById(view, R.id.alarm_vibrate_holder);
                                                                                 if (vibrateHolder != null) {
                                                                                    id = R.id.edit_alarm_bottom;
                                                                                    if ((LinearLayout)ViewFinder.findViewById(view, R.id.edit_alarm_bottom) != null) {
                                                                                       id = R.id.edit_alarm_buttons;
                                                                                       if ((LinearLayout)ViewFinder.findViewById(view, R.id.edit_alarm_buttons) != null) {
                                                                                          id = R.id.my_view1;
                                                                                          // Any view class under my_view1 satisfies this
                                                                                          // check.
                                                                                          View animatedView = ViewFinder.findViewById(view, R.id.my_view1);
                                                                                          if (animatedView != null) {
                                                                                             id = R.id.time_picker;
                                                                                             TimePicker timePicker = ViewFinder.findViewById(view, R.id.time_picker);
                                                                                             if (timePicker != null) {
                                                                                                id = R.id.alarm_mission_name;
                                                                                                TextView missionName = ViewFinder.findViewById(view, R.id.alarm_mission_name);
                                                                                                if (missionName != null) {
                                                                                                   id = R.id.preview_button;
                                                                                                   TextView previewButton = ViewFinder.findViewById(view, R.id.preview_button);
                                                                                                   if (previewButton != null) {
                                                                                                      id = R.id.alarm_sound;
                                                                                                      // The last lookup. The view under alarm_sound
                                                                                                      // becomes summaryText and, through the constructor,
                                                                                                      // soundTitle and alarmSound.
                                                                                                      MyTextView summaryText = ViewFinder.findViewById(view, R.id.alarm_sound);
                                                                                                      if (summaryText != null) {
                                                                                                         // Reached only when every lookup succeeded.
                                                                                                         // Arguments follow the constructor's order, with
                                                                                                         // root first.
                                                                                                         return new AlarmEditorBinding(root, alarmDays, editAlarm, alarmDaysHolder, labelHolder, alarmTime, snoozeTime, ttsSwitch, ttsHolder, soundHolder, vibrateSwitch, missionHolder, snoozeHolder, vibrateHolder, animatedView, timePicker, missionName, previewButton, summaryText);
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                                  // A missing view of this layout itself is reported below.
                                                                  break missingView;
                                                               }
                                                            }
                                                         }
                                                      }

                                                      // A missing view inside the included layout is reported with that layout's resources.
                                                      String resourceName = includedView.getResources().getResourceName(includedId);
                                                      // Example: with fl_shimemr absent inside
                                                      // includenative, includedId still holds fl_shimemr
                                                      // when control leaves the checks, so the message
                                                      // names it.
                                                      StringBuilder message = new StringBuilder();
                                                      message.append("Missing required view with ID: ");
                                                      message.append(resourceName);
                                                      // Missing views in both layouts are reported with
                                                      // the same NullPointerException text.
                                                      throw new NullPointerException(message.toString());
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a main-layout check fails. For example, if alarm_time is missing, id
      // still holds alarm_time, so that resource's name completes the message.
      String resourceName = view.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      // The exception goes to the caller, and no binding is returned.
      throw new NullPointerException(message.toString());
   }
}
