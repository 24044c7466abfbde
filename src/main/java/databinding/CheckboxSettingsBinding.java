package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norsadex.clock.sleeptracker.R;

/**
 * View binding of the settings screen (layout checkbox_settings). The one-letter fields are the
 * rows: b weather switch, c timers, d language, e feedback, f reminders, g share, h rate,
 * i widget how-to, j back, k theme, l privacy policy; m and n show the language and the theme.
 */
public final class CheckboxSettingsBinding {
   public final RelativeLayout root;
   public final CompoundButton b;
   public final View c;
   public final View d;
   public final View e;
   public final View f;
   public final View g;
   public final View h;
   public final View i;
   public final View j;
   public final View k;
   public final View l;
   public final TextView m;
   public final TextView n;
   public final View alarmMaxReminderHolder;
   public final TextView alarmMaxReminder;
   public final View snoozeHolder;
   public final TextView snoozeTime;
   public final View timerMaxReminderHolder;
   public final TextView timerMaxReminder;

   private CheckboxSettingsBinding(RelativeLayout root) {
      this.root = root;
      this.b = root.findViewById(R.id.settings_weather);
      this.c = root.findViewById(R.id.settings_timers);
      this.d = root.findViewById(R.id.settings_language);
      this.e = root.findViewById(R.id.settings_feedback);
      this.f = root.findViewById(R.id.settings_reminders);
      this.g = root.findViewById(R.id.settings_share);
      this.h = root.findViewById(R.id.settings_rate);
      this.i = root.findViewById(R.id.settings_widget);
      this.j = root.findViewById(R.id.settings_back);
      this.k = root.findViewById(R.id.settings_theme);
      this.l = root.findViewById(R.id.settings_privacy);
      this.m = root.findViewById(R.id.settings_language_value);
      this.n = root.findViewById(R.id.settings_theme_value);
      this.alarmMaxReminderHolder = root.findViewById(R.id.settings_alarm_max_reminder);
      this.alarmMaxReminder = root.findViewById(R.id.settings_alarm_max_reminder_value);
      this.snoozeHolder = root.findViewById(R.id.settings_snooze);
      this.snoozeTime = root.findViewById(R.id.settings_snooze_value);
      this.timerMaxReminderHolder = root.findViewById(R.id.settings_timer_max_reminder);
      this.timerMaxReminder = root.findViewById(R.id.settings_timer_max_reminder_value);
   }

   public static CheckboxSettingsBinding inflate(LayoutInflater inflater) {
      return new CheckboxSettingsBinding((RelativeLayout) inflater.inflate(R.layout.checkbox_settings, null, false));
   }
}
