/*
 * Shows the alarm list, keeps it in step with the alarm database, and schedules or cancels system
 * alarms when one is toggled or edited. onCreateView checks the required child views and builds
 * the binding. onResume registers the dismiss receiver and calls setupViews, which wires the add
 * buttons and then refreshAlarms. Toggle callbacks, editor results, EventBus AlarmEvent messages
 * and dismiss broadcasts all end in refreshAlarms. refreshAlarms reloads and sorts the list,
 * switches the empty state on this layout and on MainActivity's static views, and creates or
 * updates the adapter.
 */
package com.norsadex.clock.sleeptracker.fragments

import adapter.AlarmDismisser
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBindings
import app.timers.adapter.AlarmListAdapter
import bindings.FragmentAlarmBinding
import app.timers.AlarmToggleCallback
import colors.ColorUtils
import com.norsadex.clock.sleeptracker.CallerSDK.TimeTieBreakComparator
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.activities.EditAlarmActivity
import com.norsadex.clock.sleeptracker.activities.MainActivity
import com.norsadex.clock.sleeptracker.models.Alarm
import com.bumptech.glide.AppUtils
import com.commons.clocktimee.activities.BaseActivity
import com.commons.clocktimee.views.MyRecyclerView
import com.google.android.gms.internal.measurement.DisplayUtils
import comparators.AlarmSortComparator
import events.AlarmEvent
import app.logging.LogHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.button.OrderComparator
import utils.AlarmUtils
import java.util.ArrayList

class AlarmFragment : Fragment(),
    AlarmToggleCallback {

    /**
     * Set to this in onCreate and handed to AlarmListAdapter when the adapter is first created.
     */
    lateinit var fragment: AlarmFragment
    /**
     * Replaced by a new list on each refreshAlarms, so the adapter must be given the new reference
     * each time.
     */
    var alarms: ArrayList<Alarm> = ArrayList()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAlarmBinding

    override fun onStart() {
        super.onStart()
        // onCreate already registers, and EventBus throws when the same subscriber is registered
        // twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Between onStop and the next onStart, no AlarmEvent reaches onMessageEvent.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()

        Log.d("BBBBBBBB", "onResume:-------------- ")


        // Registered only while resumed and paired with the unregister in onPause, so dismiss
        // broadcasts refresh the list only while it is in the foreground.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            alarmDismissReceiver,
            IntentFilter(AlarmDismisser.ACTION_ALARM_DISMISSED)
        )

        // Runs on every resume, so the list is reloaded whenever the fragment returns to the
        // foreground.
        setupViews()
    }

    override fun onPause() {
        super.onPause()

        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(alarmDismissReceiver)
    }


    /**
     * Schedules the alarm when enabled and cancels it otherwise. With no context the system call
     * is skipped, but MainActivity is still asked to update its clock tab.
     */
    fun applyAlarmChange(alarm: Alarm) {
        context?.let { context ->
            if (alarm.isEnabled) {
                AlarmUtils.scheduleAlarm(context, alarm, true)
            } else {
                AlarmUtils.cancelAlarm(alarm, context)
            }
        }
        (activity as? MainActivity)?.updateClockTabAlarm()
    }

    /**
     * Runs inside the permission check. If the callback gets true, the enabled flag is written to
     * the database first, and the in-memory alarm is changed only if that write succeeds. Example:
     * one-shot alarm 5 switched off, updateEnabled(5, false) returns true, the alarm is cancelled,
     * deleted and the list reloaded.
     */
    override fun onStateChanged(id: Int, enabled: Boolean) {
        AppUtils.handleAlarmPermissions(activity as BaseActivity) {
            if (it) {
                if (AlarmUtils.getDatabase(requireContext()).updateEnabled(id, enabled)) {
                    // If no listed alarm has this id, nothing more happens, not even
                    // notifyChanged.
                    alarms.firstOrNull { it.id == id }?.let { alarm ->
                        alarm.isEnabled = enabled
                        applyAlarmChange(alarm)
                        binding.alarmsList.adapter?.notifyDataSetChanged()
                        // A one-shot alarm that is switched off is removed from the database, not
                        // just disabled.
                        if (!alarm.isEnabled && alarm.oneShot) {
                            AlarmUtils.getDatabase(requireContext()).deleteAlarms(arrayListOf(alarm))
                            refreshAlarms()
                        }
                        AlarmUtils.notifyChanged(requireContext())
                    }
                } else {
                    // The write failed, so only an error toast is shown and the in-memory alarm
                    // keeps its old state.
                    AppUtils.toast(requireActivity(), R.string.unknown_error_occurred)
                    AlarmUtils.notifyChanged(requireContext())
                }
            } else {
                // Without permission the list is reloaded from the database, which still holds the
                // previous enabled state.
                refreshAlarms()
            }
        }
    }


    // Opens the alarm editor; the result comes back in onActivityResult
    fun launchEditAlarm(alarm: Alarm) {
        // A failure to start the editor is only logged.
        try {
            val intent = Intent(activity, EditAlarmActivity::class.java)
            // The alarm goes out under "EXTRA_ALARM"; onActivityResult reads the edited alarm back
            // under "RESULT_ALARM".
            intent.putExtra("EXTRA_ALARM", alarm)

            startActivityForResult(intent, REQUEST_CODE_EDIT_ALARM)

        } catch (e: Exception) {
            LogHelper.logError("currentEditAlarmDialog:catchhh   ",e.message,"DEBUG1414")
        }

    }


    fun refreshAlarms() {
        // Does nothing while detached.
        context?.let {
            alarms = AlarmUtils.getDatabase(it).getAllAlarms()
            // Sort mode comes from the saved preference. Values 1 and 262144 sort only when there
            // are at least two alarms, 2 always sorts, and any other value keeps database order.
            when (AlarmUtils.getPrefs(requireContext()).preferences.getInt(
                    "alarms_sort_by",
                    0
                )) {
                1 -> {
                    if (alarms.size > 1) {
                        alarms.sortWith(AlarmSortComparator(8))
                    }
                }
                2 -> alarms.sortWith(TimeTieBreakComparator(OrderComparator(2, this), 1))
                262144 -> {
                    if (alarms.size > 1) {
                        alarms.sortWith(AlarmSortComparator(9))
                    }
                }
            }

            // Every job handed to the dispatch callback is cancelled.
            context?.let { ctx ->
                AlarmUtils.dispatch(ctx) { jobs ->
                    jobs.forEach { it.cancel() }
                }
            }


            val currAdapter = binding.alarmsList.adapter
            // With no alarms, the empty layout shows and MainActivity's ivimport, rvimport and
            // myView are hidden; otherwise the reverse.
            if (alarms.size == 0) {
                binding.emptyLayout.visibility = View.VISIBLE
                MainActivity.ivimport.visibility = View.GONE
                MainActivity.rvimport.visibility = View.GONE
                MainActivity.myView.visibility = View.GONE
            } else {
                binding.emptyLayout.visibility = View.GONE
                MainActivity.ivimport.visibility = View.VISIBLE
                MainActivity.rvimport.visibility = View.VISIBLE
                MainActivity.myView.visibility = View.VISIBLE
            }
            // The first call creates the adapter. Later calls reuse it and give it the freshly
            // loaded list.
            if (currAdapter == null) {
                AlarmListAdapter(
                    activity as BaseActivity,
                    "ALARMFRAGCLICK",
                    fragment, alarms,
                    this, binding.alarmsList,
                    NoOpUnitFunction
                ).also { binding.alarmsList.adapter = it }
            } else {
                (currAdapter as AlarmListAdapter).apply {
                    ColorUtils.getContrastColor(DisplayUtils.getPrimaryColor(this.activity))
                    DisplayUtils.getBackgroundColor(requireContext())
                    DisplayUtils.getTextColor(requireContext())
                    notifyDataSetChanged()
                    // Needed because refreshAlarms replaced the fragment's list object; without it
                    // the adapter would keep showing the old list.
                    alarms = this@AlarmFragment.alarms
                    notifyDataSetChanged()
                    finishActMode()
                }
            }
        }

    }


    private  fun setupViews() {
        binding.apply {
            Log.d("BBBBBBBB", "setupViews:66666666666 ")
            DisplayUtils.updateTextColors(requireContext(), alarmFragment)

            // Reads "RESULT_ALARM" from the hosting activity's intent.
            val newAlarmFromOverlay = requireActivity().intent.getParcelableExtra<Alarm>("RESULT_ALARM")

            // Both buttons create a new alarm and open it in the editor
            MainActivity.ivimport.setOnClickListener(AlarmSetupClickListener(this, this@AlarmFragment, 0))

            // Mode 1 is the fragment's add layout; mode 0 above is MainActivity's ivimport button.
            addAlarmLayout.setOnClickListener(AlarmSetupClickListener(this, this@AlarmFragment, 1))
        }

        // Called last, after the click listeners are set.
        refreshAlarms()
    }



    /**
     * MAIN thread mode delivers the event on the UI thread, so refreshAlarms may touch views
     * whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AlarmEvent) {
        refreshAlarms()
    }

    /**
     * Any dismiss broadcast reloads the list; the intent contents are not read.
     */
    private val alarmDismissReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            refreshAlarms() // reload the alarm list
        }
    }

companion object {
        /**
         * Matched in onActivityResult to tell editor results apart from other results.
         */
        private const val REQUEST_CODE_EDIT_ALARM = 1001
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled edits and other request codes are ignored.
        if (requestCode == REQUEST_CODE_EDIT_ALARM && resultCode == Activity.RESULT_OK) {
            val alarm: Alarm? = data?.getParcelableExtra("RESULT_ALARM")
            if (alarm != null) {
                // The list is reloaded before the edited alarm is scheduled or cancelled.
                refreshAlarms()
                applyAlarmChange(alarm)
                if (alarm.isEnabled) context?.let { ctx -> AlarmUtils.scheduleAlarm(ctx, alarm, true) }
            } else {
                Log.e("TAG", "Alarm object is null")
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here, before the view exists. onStart's guard keeps this from being a second
        // registration.
        EventBus.getDefault().register(this)
        fragment = this
    }

    /**
     * Child views are checked in a fixed order, and missingId always holds the id being checked.
     * The exception therefore names the first absent view. Example: if alarm_list_holder exists
     * but alarms_list does not, the message names alarms_list.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_alarm, container, false)
        val layout = view as CoordinatorLayout
        // Every required child view must be present, otherwise report the missing one
        var missingId = R.id.alarm_list_holder
        if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.alarm_list_holder) != null) {
            missingId = R.id.alarms_list
            val alarmsList = ViewBindings.findChildViewById<MyRecyclerView>(view, R.id.alarms_list)
            if (alarmsList != null) {
                missingId = R.id.no_items_layout
                val emptyLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.no_items_layout)
                if (emptyLayout != null) {
                    missingId = R.id.add_item_layout
                    val addAlarmLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.add_item_layout)
                    if (addAlarmLayout != null) {
                        missingId = R.id.alarms_empty_text
                        // alarms_empty_text is only checked for presence and is not stored in the
                        // binding.
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.alarms_empty_text) != null) {
                            binding = FragmentAlarmBinding(layout, layout, alarmsList, emptyLayout, addAlarmLayout, 2)
                            return layout
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no event arrives once the fragment is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
