/*
 * Builds a caller-screen panel that wires four button rows to ModuleClickListener and lists the
 * stored alarms in a recycler. At construction it inflates its layout and loads alarms from the
 * database helper. It orders them by the saved "alarms_sort_by" preference and runs one callback
 * through AlarmUtils. Then it either installs a new AlarmListAdapter or passes the list to the one
 * already attached. All alarm work needs the context to be a BaseActivity; otherwise only the
 * buttons are wired.
 */
package com.norsadex.clock.sleeptracker.CallerSDK

import app.util.DispatchLambda as IndexedAction
import app.timers.adapter.AlarmListAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.timers.AlarmToggleCallback
import colors.ColorUtils as ColorHelper
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.fragments.AlarmFragment
import com.commons.clocktimee.activities.BaseActivity
import com.commons.clocktimee.views.MyRecyclerView
import com.google.android.gms.internal.measurement.DisplayUtils
import utils.AlarmUtils
import app.button.OrderComparator as ContextComparator
import comparators.AlarmSortComparator

class CustomButtonLayout1(
    context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0),
    AlarmToggleCallback {

    /**
     * Holds the same list that is given to the adapter; it stays empty when the context is not a
     * BaseActivity.
     */
    var alarms: ArrayList<*> = ArrayList<Any?>()

    init {
        inflate(context, R.layout.fragment_custom_button, this)
        val activity = context as? BaseActivity

        val internet_btn = findViewById<LinearLayout>(R.id.internet_btn)
        // Each button gets the shared activity, which may be null, and its own index from 0 to 3.
        internet_btn.setOnClickListener((ModuleClickListener(activity,0)))

        val phone_btn = findViewById<LinearLayout>(R.id.phone_btn)
        phone_btn.setOnClickListener((ModuleClickListener(activity,1)))

        val delete_btn = findViewById<LinearLayout>(R.id.delete_btn)
        delete_btn.setOnClickListener((ModuleClickListener(activity,2)))

        val settings_btn = findViewById<LinearLayout>(R.id.settings_btn)
        settings_btn.setOnClickListener((ModuleClickListener(activity,3)))

        val alarm_list = findViewById<MyRecyclerView>(R.id.alarm_list)

        if (activity != null) {
            val alarms = AlarmUtils.getDbHelper(activity).getAlarms().toCollection(ArrayList())
            this.alarms = alarms
            val sorting = AlarmUtils.getConfig(activity).prefs.getInt("alarms_sort_by", 0)
            // Sort choice: 2 uses a tie-breaking comparator over ContextComparator, 1 and 262144
            // pick AlarmSortComparator 8 or 9, and 0 or any other value keeps database order. For
            // example, a stored 1 with three alarms sorts them with AlarmSortComparator(8), while
            // a single alarm is left as is.
            if (sorting == 2) {
                alarms.sortWith(TimeTieBreakComparator(ContextComparator(1, activity), 0))
            } else if (sorting != SORT_DEFAULT) {
                if (sorting == 1) {
                    if (alarms.size > 1) {
                        alarms.sortWith(AlarmSortComparator(8))
                    }
                } else if (sorting == 262144 && alarms.size > 1) {
                    alarms.sortWith(AlarmSortComparator(9))
                }
            }

            AlarmUtils.runCallback(activity, IndexedAction(this, 14, activity))

            // Reuses the recycler's adapter when it is already an AlarmListAdapter. Otherwise it
            // builds one with the fragment tagged "AlarmFragment" or a new one, this view as
            // toggle callback, and a no-op result handler.
            val alarmListAdapter =
                (alarm_list.adapter as? AlarmListAdapter) ?: AlarmListAdapter(
                    activity,
                    "CALLERALARMCLICK",
                    (activity.getSupportFragmentManager().findFragmentByTag("AlarmFragment") as? AlarmFragment) ?: AlarmFragment(),
                    alarms,
                    this,
                    alarm_list,
                    IgnoreResultFunction
                )

            if (alarm_list.adapter == null) {
                alarm_list.setAdapter(alarmListAdapter)
            } else {
                val adapter = (alarm_list.adapter) as AlarmListAdapter
                ColorHelper.getContrastColor(DisplayUtils.getTextColor(adapter.activity))
                DisplayUtils.getPrimaryColor(activity)
                DisplayUtils.getBackgroundColor(activity)
                adapter.notifyChanged()
                // The reused adapter takes the freshly sorted list, and any action mode still open
                // on it is finished.
                adapter.alarms = alarms
                adapter.notifyChanged()
                val actionMode: ActionMode? = adapter.actionMode
                if (actionMode != null) {
                    actionMode.finish()
                }
            }

        }
    }

    /**
     * Toggle events from the adapter arrive here and are ignored.
     */
    override fun onStateChanged(alarmId: Int, isEnabled: Boolean) {
    }

    companion object {
        const val SORT_DEFAULT: Int = 0
    }

}
