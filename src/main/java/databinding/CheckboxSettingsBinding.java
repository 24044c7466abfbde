package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norsadex.clock.sleeptracker.R;

/**
 * View binding of the settings screen (layout checkbox_settings): one field per row (the widget
 * row is the widget how-to), and languageValue and themeValue show the language and the theme.
 */
public final class CheckboxSettingsBinding {
   public final RelativeLayout root;
   public final CompoundButton weatherSwitch;
   public final View timersHolder;
   public final View languageHolder;
   public final View feedbackHolder;
   public final View remindersHolder;
   public final View shareHolder;
   public final View rateHolder;
   public final View widgetHolder;
   public final View backButton;
   public final View themeHolder;
   public final View privacyHolder;
   public final TextView languageValue;
   public final TextView themeValue;
   public final View alarmMaxReminderHolder;
   public final TextView alarmMaxReminder;
   public final View snoozeHolder;
   public final TextView snoozeTime;
   public final View timerMaxReminderHolder;
   public final TextView timerMaxReminder;

   private CheckboxSettingsBinding(RelativeLayout root) {
      this.root = root;
      this.weatherSwitch = root.findViewById(R.id.settings_weather);
      this.timersHolder = root.findViewById(R.id.settings_timers);
      this.languageHolder = root.findViewById(R.id.settings_language);
      this.feedbackHolder = root.findViewById(R.id.settings_feedback);
      this.remindersHolder = root.findViewById(R.id.settings_reminders);
      this.shareHolder = root.findViewById(R.id.settings_share);
      this.rateHolder = root.findViewById(R.id.settings_rate);
      this.widgetHolder = root.findViewById(R.id.settings_widget);
      this.backButton = root.findViewById(R.id.settings_back);
      this.themeHolder = root.findViewById(R.id.settings_theme);
      this.privacyHolder = root.findViewById(R.id.settings_privacy);
      this.languageValue = root.findViewById(R.id.settings_language_value);
      this.themeValue = root.findViewById(R.id.settings_theme_value);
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
