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

import dialogs.AlarmWarningDialog;
import support.ViewFinder;

/**
 * View binding for the alarm editor layout. Instances come from inflate, which checks every
 * required view first.
 */
public final class AlarmEditorBinding {
   public final LinearLayout endDetailRow;
   public final CheckBox endCheckBox;
   public final MyTextView endTime;
   public final LinearLayout endRow;
   public final TextView endLabel;
   public final LinearLayout firstExtraRow;
   public final View divider;
   public final LinearLayout secondExtraRow;
   public final LinearLayout thirdExtraRow;
   public final TextView titleLabel;
   public final TextView subtitleLabel;
   public final LinearLayout startDetailRow;
   public final CheckBox startCheckBox;
   public final MyTextView startTime;
   public final LinearLayout startRow;
   public final TextView startLabel;
   public final MyTextView summaryText;
   public final TimePicker timePicker;
   public final RelativeLayout root;

   /**
    * Parameter order differs from field order. Several arguments share a type, so a swap compiles
    * but binds the wrong view.
    */
   public AlarmEditorBinding(RelativeLayout root, TextView startLabel, TextView endLabel, LinearLayout startRow, LinearLayout endRow, MyTextView startTime, MyTextView endTime, CheckBox startCheckBox, LinearLayout startDetailRow, LinearLayout endDetailRow, CheckBox endCheckBox, LinearLayout firstExtraRow, LinearLayout secondExtraRow, LinearLayout thirdExtraRow, View divider, TimePicker timePicker, TextView titleLabel, TextView subtitleLabel, MyTextView summaryText) {
      this.root = root;
      this.startLabel = startLabel;
      this.endLabel = endLabel;
      this.startRow = startRow;
      this.endRow = endRow;
      this.startTime = startTime;
      this.endTime = endTime;
      this.startCheckBox = startCheckBox;
      this.startDetailRow = startDetailRow;
      this.endDetailRow = endDetailRow;
      this.endCheckBox = endCheckBox;
      this.firstExtraRow = firstExtraRow;
      this.secondExtraRow = secondExtraRow;
      this.thirdExtraRow = thirdExtraRow;
      this.divider = divider;
      this.timePicker = timePicker;
      this.titleLabel = titleLabel;
      this.subtitleLabel = subtitleLabel;
      this.summaryText = summaryText;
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
               TextView startLabel = (TextView)ViewFinder.findViewById(view, 2131362134);
               if (startLabel != null) {
                  id = 2131362135;
                  TextView endLabel = (TextView)ViewFinder.findViewById(view, 2131362135);
                  if (endLabel != null) {
                     id = 2131362136;
                     LinearLayout startRow = (LinearLayout)ViewFinder.findViewById(view, 2131362136);
                     if (startRow != null) {
                        id = 2131362137;
                        if ((RelativeLayout)ViewFinder.findViewById(view, 2131362137) != null) {
                           id = 2131362138;
                           LinearLayout endRow = (LinearLayout)ViewFinder.findViewById(view, 2131362138);
                           if (endRow != null) {
                              // The layout's top view must be a RelativeLayout, or this cast
                              // throws ClassCastException.
                              RelativeLayout root = (RelativeLayout)view;
                              id = 2131362140;
                              MyTextView startTime = (MyTextView)ViewFinder.findViewById(view, 2131362140);
                              if (startTime != null) {
                                 id = 2131362141;
                                 MyTextView endTime = (MyTextView)ViewFinder.findViewById(view, 2131362141);
                                 if (endTime != null) {
                                    id = 2131362142;
                                    CheckBox startCheckBox = (CheckBox)ViewFinder.findViewById(view, 2131362142);
                                    if (startCheckBox != null) {
                                       id = 2131362143;
                                       LinearLayout startDetailRow = (LinearLayout)ViewFinder.findViewById(view, 2131362143);
                                       if (startDetailRow != null) {
                                          id = 2131362145;
                                          LinearLayout endDetailRow = (LinearLayout)ViewFinder.findViewById(view, 2131362145);
                                          if (endDetailRow != null) {
                                             id = 2131362147;
                                             CheckBox endCheckBox = (CheckBox)ViewFinder.findViewById(view, 2131362147);
                                             if (endCheckBox != null) {
                                                id = 2131362245;
                                                View warningView = ViewFinder.findViewById(view, 2131362245);
                                                if (warningView != null) {
                                                   // This runs as soon as the view is found, before the
                                                   // later lookups. A later failure does not undo it.
                                                   AlarmWarningDialog.hide(warningView);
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
                                                                        LinearLayout firstExtraRow = (LinearLayout)ViewFinder.findViewById(view, 2131362368);
                                                                        if (firstExtraRow != null) {
                                                                           id = 2131362374;
                                                                           if ((LinearLayout)ViewFinder.findViewById(view, 2131362374) != null) {
                                                                              id = 2131362379;
                                                                              LinearLayout secondExtraRow = (LinearLayout)ViewFinder.findViewById(view, 2131362379);
                                                                              if (secondExtraRow != null) {
                                                                                 id = 2131362381;
                                                                                 LinearLayout thirdExtraRow = (LinearLayout)ViewFinder.findViewById(view, 2131362381);
                                                                                 if (thirdExtraRow != null) {
                                                                                    id = 2131362386;
                                                                                    if ((LinearLayout)ViewFinder.findViewById(view, 2131362386) != null) {
                                                                                       id = 2131362388;
                                                                                       if ((LinearLayout)ViewFinder.findViewById(view, 2131362388) != null) {
                                                                                          id = 2131362490;
                                                                                          View divider = ViewFinder.findViewById(view, 2131362490);
                                                                                          if (divider != null) {
                                                                                             id = 2131362835;
                                                                                             TimePicker timePicker = (TimePicker)ViewFinder.findViewById(view, 2131362835);
                                                                                             if (timePicker != null) {
                                                                                                id = 2131362890;
                                                                                                TextView titleLabel = (TextView)ViewFinder.findViewById(view, 2131362890);
                                                                                                if (titleLabel != null) {
                                                                                                   id = 2131362947;
                                                                                                   TextView subtitleLabel = (TextView)ViewFinder.findViewById(view, 2131362947);
                                                                                                   if (subtitleLabel != null) {
                                                                                                      id = 2131362950;
                                                                                                      MyTextView summaryText = (MyTextView)ViewFinder.findViewById(view, 2131362950);
                                                                                                      if (summaryText != null) {
                                                                                                         // Every required view was found. Only the views kept
                                                                                                         // as fields are passed on.
                                                                                                         return new AlarmEditorBinding(root, startLabel, endLabel, startRow, endRow, startTime, endTime, startCheckBox, startDetailRow, endDetailRow, endCheckBox, firstExtraRow, secondExtraRow, thirdExtraRow, divider, timePicker, titleLabel, subtitleLabel, summaryText);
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
