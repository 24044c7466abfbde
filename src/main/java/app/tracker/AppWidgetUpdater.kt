/*
 * Acts as a (String, String) callback that pushes the next-alarm text and its label into every
 * placed instance of one home-screen widget type. The variant chosen at construction selects the
 * analogue layout and provider for 0, and the digital ones for any other value. The provider
 * passed in must match that choice, or the cast throws ClassCastException. Each widget id gets a
 * fresh RemoteViews with its text, icon visibility, colors and open-app intent set before
 * updateAppWidget is called.
 */
package app.tracker

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.helpers.MyAnalogueTimeWidgetProvider
import com.norsadex.clock.sleeptracker.helpers.MyDigitalTimeWidgetProvider

class AppWidgetUpdater(
    private val appWidgetManager: AppWidgetManager,
    private val widget: AppWidgetProvider,
    private val context: Context,
    private val variant: Int
) : (String, String) -> Unit {
    override fun invoke(nextAlarm: String, label: String) {
        when (variant) {
            0 -> {
                val analogueWidget = widget as MyAnalogueTimeWidgetProvider
                val thisWidget = analogueWidget.getComponentName(context)
                val allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)

                for (appWidgetId in allWidgetIds) {
                    val views = RemoteViews(context.packageName, R.layout.analogue_time_widget)
                    Log.d("DEVLOG101", "performUpdate: Alarm Time - $nextAlarm, Label - $label")  // Debug log
                    views.setTextViewText(R.id.all_alarms, nextAlarm)
                    views.setTextViewText(R.id.non_recurring_alarm_text, label)
                    // An empty nextAlarm hides the alarm icon with GONE, which also frees its
                    // space. The text view is still set, to the empty string.
                    views.setViewVisibility(R.id.widget_alarm_icon, if (nextAlarm.isNotEmpty()) View.VISIBLE else View.GONE)
                    analogueWidget.updateColors(context, views)
                    analogueWidget.setupAppOpenIntent(context, views)  // Set up the intent to open the app
                    // updateAppWidget replaces the whole view state of that widget, so every field
                    // must be set on views before this call.
                    appWidgetManager.updateAppWidget(appWidgetId, views)
                }
            }
            else -> {
                val digitalWidget = widget as MyDigitalTimeWidgetProvider
                val thisWidget = digitalWidget.getComponentName(context)
                val allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)

                for (appWidgetId in allWidgetIds) {
                    val views = RemoteViews(context.packageName, R.layout.digital_time_widget)
                    views.setTextViewText(R.id.all_alarms, nextAlarm)
                    views.setTextViewText(R.id.non_recurring_alarm_text, label)
                    views.setViewVisibility(R.id.widget_alarm_icon, if (nextAlarm.isNotEmpty()) View.VISIBLE else View.GONE)
                    digitalWidget.updateColors(context, views)
                    digitalWidget.setupAppOpenIntent(context, views)  // Set up the intent to open the app
                    appWidgetManager.updateAppWidget(appWidgetId, views)
                }
            }
        }
    }
}
