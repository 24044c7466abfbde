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

import layouts.IncludedLayoutBinding;
import views.ViewFinder;

/**
 * View binding for the alarm editor layout. Instances come from inflate, which checks every
 * required view first.
 */
public final class AlarmEditorBinding {
   public final LinearLayout soundHolder;
   public final CheckBox vibrateSwitch;
   public final MyTextView snoozeTime;
   public final LinearLayout labelHolder;
   public final TextView editAlarm;
   public final LinearLayout missionHolder;
   public final View animatedView;
   public final LinearLayout snoozeHolder;
   public final LinearLayout vibrateHolder;
   public final TextView missionName;
   public final TextView previewButton;
   public final LinearLayout ttsHolder;
   public final CheckBox ttsSwitch;
   public final MyTextView alarmTime;
   public final LinearLayout alarmDaysHolder;
   public final TextView alarmDays;
   public final MyTextView summaryText;
   public final TimePicker timePicker;
   public final RelativeLayout root;
   // The same views under the names the dialog editor and the dispatch branches use.
   public final MyTextView timeText;
   public final MyTextView soundTitle;
   public final MyTextView alarmSound;
   public final MyTextView snoozeValue;
   public final CheckBox vibrate;

   /**
    * Parameter order differs from field order. Several arguments share a type, so a swap compiles
    * but binds the wrong view.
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
    * Looks up the required views one at a time, in order. The first one missing throws
    * NullPointerException naming its resource.
    */
   public static AlarmEditorBinding inflate(LayoutInflater inflater) {
      // Inflated with no parent and not attached, so the caller must add root to a container.
      View view = inflater.inflate(2131558490, null, false);
      // id always holds the ID being checked, so when a lookup fails the error names that view.
      int id = 2131361953;
      missingView: {
         // Some views are only checked for presence and are not kept in the binding, such as this
         // one.
         if ((ImageView)ViewFinder.findViewById(view, 2131361953) != null) {
            id = 2131361963;
            if ((TextView)ViewFinder.findViewById(view, 2131361963) != null) {
               id = 2131362134;
               TextView alarmDays = (TextView)ViewFinder.findViewById(view, 2131362134);
               if (alarmDays != null) {
                  id = 2131362135;
                  TextView editAlarm = (TextView)ViewFinder.findViewById(view, 2131362135);
                  if (editAlarm != null) {
                     id = 2131362136;
                     LinearLayout alarmDaysHolder = (LinearLayout)ViewFinder.findViewById(view, 2131362136);
                     if (alarmDaysHolder != null) {
                        id = 2131362137;
                        if ((RelativeLayout)ViewFinder.findViewById(view, 2131362137) != null) {
                           id = 2131362138;
                           LinearLayout labelHolder = (LinearLayout)ViewFinder.findViewById(view, 2131362138);
                           if (labelHolder != null) {
                              // The layout's top view must be a RelativeLayout, or this cast
                              // throws ClassCastException.
                              RelativeLayout root = (RelativeLayout)view;
                              id = 2131362140;
                              MyTextView alarmTime = (MyTextView)ViewFinder.findViewById(view, 2131362140);
                              if (alarmTime != null) {
                                 id = 2131362141;
                                 MyTextView snoozeTime = (MyTextView)ViewFinder.findViewById(view, 2131362141);
                                 if (snoozeTime != null) {
                                    id = 2131362142;
                                    CheckBox ttsSwitch = (CheckBox)ViewFinder.findViewById(view, 2131362142);
                                    if (ttsSwitch != null) {
                                       id = 2131362143;
                                       LinearLayout ttsHolder = (LinearLayout)ViewFinder.findViewById(view, 2131362143);
                                       if (ttsHolder != null) {
                                          id = 2131362145;
                                          LinearLayout soundHolder = (LinearLayout)ViewFinder.findViewById(view, 2131362145);
                                          if (soundHolder != null) {
                                             id = 2131362147;
                                             CheckBox vibrateSwitch = (CheckBox)ViewFinder.findViewById(view, 2131362147);
                                             if (vibrateSwitch != null) {
                                                id = 2131362245;
                                                View warningView = ViewFinder.findViewById(view, 2131362245);
                                                if (warningView != null) {
                                                   // This runs as soon as the view is found, before the
                                                   // later lookups. A later failure does not undo it.
                                                   IncludedLayoutBinding.bind(warningView);
                                                   id = 2131362247;
                                                   // Views inside this included layout are looked up
                                                   // within includedView rather than view.
                                                   View includedView = ViewFinder.findViewById(view, 2131362247);
                                                   if (includedView != null) {
                                                      // includedId is tracked apart from id, so a missing
                                                      // nested view is reported by its own ID. If
                                                      // includedView itself is missing, id still names it
                                                      // for the outer error.
                                                      int includedId = 2131361891;
                                                      if ((RelativeLayout)ViewFinder.findViewById(includedView, 2131361891) != null) {
                                                         includedId = 2131361932;
                                                         if ((LinearLayout)ViewFinder.findViewById(includedView, 2131361932) != null) {
                                                            includedId = 2131362188;
                                                            if ((FrameLayout)ViewFinder.findViewById(includedView, 2131362188) != null) {
                                                               // The included layout's top view must be a
                                                               // RelativeLayout, or this cast throws.
                                                               RelativeLayout includedRoot = (RelativeLayout)includedView;
                                                               includedId = 2131362497;
                                                               if ((FrameLayout)ViewFinder.findViewById(includedView, 2131362497) != null) {
                                                                  // With the included layout checked, lookups return
                                                                  // to the outer view and id.
                                                                  id = 2131362340;
                                                                  if ((LinearLayout)ViewFinder.findViewById(view, 2131362340) != null) {
                                                                     id = 2131362341;
                                                                     if ((LinearLayout)ViewFinder.findViewById(view, 2131362341) != null) {
                                                                        id = 2131362368;
                                                                        LinearLayout missionHolder = (LinearLayout)ViewFinder.findViewById(view, 2131362368);
                                                                        if (missionHolder != null) {
                                                                           id = 2131362374;
                                                                           if ((LinearLayout)ViewFinder.findViewById(view, 2131362374) != null) {
                                                                              id = 2131362379;
                                                                              LinearLayout snoozeHolder = (LinearLayout)ViewFinder.findViewById(view, 2131362379);
                                                                              if (snoozeHolder != null) {
                                                                                 id = 2131362381;
                                                                                 LinearLayout vibrateHolder = (LinearLayout)ViewFinder.findViewById(view, 2131362381);
                                                                                 if (vibrateHolder != null) {
                                                                                    id = 2131362386;
                                                                                    if ((LinearLayout)ViewFinder.findViewById(view, 2131362386) != null) {
                                                                                       id = 2131362388;
                                                                                       if ((LinearLayout)ViewFinder.findViewById(view, 2131362388) != null) {
                                                                                          id = 2131362490;
                                                                                          View animatedView = ViewFinder.findViewById(view, 2131362490);
                                                                                          if (animatedView != null) {
                                                                                             id = 2131362835;
                                                                                             TimePicker timePicker = (TimePicker)ViewFinder.findViewById(view, 2131362835);
                                                                                             if (timePicker != null) {
                                                                                                id = 2131362890;
                                                                                                TextView missionName = (TextView)ViewFinder.findViewById(view, 2131362890);
                                                                                                if (missionName != null) {
                                                                                                   id = 2131362947;
                                                                                                   TextView previewButton = (TextView)ViewFinder.findViewById(view, 2131362947);
                                                                                                   if (previewButton != null) {
                                                                                                      id = 2131362950;
                                                                                                      MyTextView summaryText = (MyTextView)ViewFinder.findViewById(view, 2131362950);
                                                                                                      if (summaryText != null) {
                                                                                                         // Every required view was found. Only the views kept
                                                                                                         // as fields are passed on.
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
                                                      StringBuilder message = new StringBuilder();
                                                      // Message format: this text followed by the full
                                                      // resource name of the missing ID.
                                                      message.append("Missing required view with ID: ");
                                                      message.append(resourceName);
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

      // Reached when any outer lookup fails, including a missing includedView. id then still names
      // the view that was not found.
      String resourceName = view.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }
}
