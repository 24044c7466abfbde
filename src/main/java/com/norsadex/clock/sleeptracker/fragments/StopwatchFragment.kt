/*
 * Shows the stopwatch tab: a progress indicator, start, pause, stop and lap buttons, and a
 * sortable lap list filled from the shared TrackingSession. onCreateView builds the views, gives
 * every button a StopwatchClickListener and restores the saved sort code. onResume registers the
 * state listener and reloads the laps, and onPause unregisters it, so session updates arrive only
 * while the tab is visible. The sort code lives in both SortingState.lapsSorting and the
 * "stopwatch_laps_sort_by" preference, which toggleLapSortOrder keeps in step, and updateSortIcon
 * draws its direction. refreshLaps needs the adapter, so it can only run after onCreateView.
 */
package com.norsadex.clock.sleeptracker.fragments

import app.timers.adapter.EntryListAdapter as StopwatchAdapter
import app.layout.TimerCountdown
import databinding.FragmentStopwatchBinding
import utils.AlarmUtils
import app.tracker.StopwatchState
import app.tracker.TrackingSession
import state.SortingState
import com.norsadex.clock.sleeptracker.R
import com.norsadex.clock.sleeptracker.activities.MainActivity
import com.norsadex.clock.sleeptracker.models.Lap
import com.commons.clocktimee.activities.BaseActivity
import com.google.android.gms.internal.measurement.DisplayUtils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

class StopwatchFragment : Fragment() {

    private var currentProgress = 0.0
    private var maxProgressValue = 0.0

    /**
     * Set in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var stopwatchAdapter: StopwatchAdapter


    lateinit var binding: FragmentStopwatchBinding

    var countDownTimer: TimerCountdown? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStopwatchBinding.inflate(inflater, container, false)
        // 1025 is 1 with the 1024 descending bit set, so with no saved choice the laps start in
        // order 1, descending.
        val currentSortingStrategy =
            AlarmUtils.config(requireContext()).prefs.getInt("stopwatch_laps_sort_by", 1025)
        SortingState.lapsSorting = currentSortingStrategy
        // Hides three views reached through MainActivity while the stopwatch is on screen.
        MainActivity.ivimport.visibility = View.GONE
        MainActivity.rvimport.visibility = View.GONE
        MainActivity.myView.visibility = View.GONE
        // Progress runs on a 0 to 100 scale, and updateProgress sets the position within it.
        binding.progressIndicator.setMaxProgress(100.0)
        // Every button shares one listener class; the integer picks the action (0 start, pause or
        // resume, 1 stop and reset, 2-4 sort the laps, 5 lap or share).
        binding.stopwatchPause.setOnClickListener(
            StopwatchClickListener(
                this, 0
            )
        )
        binding.stopwatchPlay.setOnClickListener(
            StopwatchClickListener(
                this, 0
            )
        )
        binding.stopwatchReset.setOnClickListener(
            StopwatchClickListener(
                this, 1
            )
        )
        binding.stopwatchResume.setOnClickListener(
            StopwatchClickListener(
                this, 0
            )
        )
        binding.stopwatchStop.setOnClickListener(
            StopwatchClickListener(
                this, 1
            )
        )
        binding.stopwatchLap.setOnClickListener(
            StopwatchClickListener(this, 5)
        )
        binding.sortByNumber.setOnClickListener(StopwatchClickListener(this, 2))
        binding.sortByLapTime.setOnClickListener(StopwatchClickListener(this, 3))
        binding.sortByTotal.setOnClickListener(StopwatchClickListener(this, 4))
        val baseActivity: BaseActivity = activity as BaseActivity
        val lapHolder: LinearLayout = binding.lapHolder
        // The adapter starts empty and shows lapHolder as its empty view until refreshLaps fills
        // it from the session.
        val emptyLaps = ArrayList<Lap>()
        stopwatchAdapter = StopwatchAdapter(
            activity = baseActivity,
            recyclerView = binding.stopwatchList,
            itemClick = { item -> itemClicked(item) }).also {
            it.emptyView = lapHolder
            it.items = emptyLaps
            binding.stopwatchList.adapter = it
        }
        // Draws the icon for the restored code, so it is already correct before any sort click.
        updateSortIcon(currentSortingStrategy)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with addListener in onResume, so session updates never reach a paused fragment.
        TrackingSession.removeListener(updateListener)
    }

    override fun onResume() {
        super.onResume()
        // The other tabs show the host's shared add button; this tab hides it again on return.
        MainActivity.ivimport.visibility = View.GONE
        MainActivity.rvimport.visibility = View.GONE
        MainActivity.myView.visibility = View.GONE
        TrackingSession.addListener(updateListener)
        refreshLaps()
        // Re-saves the current code and re-sorts only when there are laps. With no laps, the first
        // refreshLaps has already left the list empty.
        if (TrackingSession.laps.isNotEmpty()) {
            val newSorting = SortingState.lapsSorting
            updateSortIcon( newSorting)
            SortingState.lapsSorting = newSorting
            AlarmUtils.config(requireContext()).prefs.edit()
                .putInt("stopwatch_laps_sort_by", newSorting)
                .apply()
            refreshLaps()
        }

        // The flag is used once: it is cleared before acting, and the stopwatch is pre-started
        // only if it is STOPPED and notification permission is granted.
        if (AlarmUtils.config(requireContext()).prefs.getBoolean("toggle_stopwatch", false)) {
            AlarmUtils.config(requireContext()).prefs.edit()
                .putBoolean("toggle_stopwatch", false)
                .apply()

            if (TrackingSession.state == StopwatchState.STOPPED) {
                val baseActivity: BaseActivity = activity as BaseActivity
                baseActivity.handleNotificationPermission { granted ->
                    if (granted) {
                        TrackingSession.preStartStopwatch(requireContext())
                    }
                }
            }
        }
    }

    private fun itemClicked(any: Any) {
    }


    /**
     * Built once per fragment, so onResume adds and onPause removes the same instance.
     */
    private val updateListener = StopwatchStateListener(this)



    /**
     * Resets the adapter's selection and gives it a shallow copy of the session's laps. It then
     * sorts that copy with Lap's compareTo, rebinds the list and finishes any open action mode.
     * Sorting the copy leaves the order of TrackingSession.laps unchanged.
     */
    fun refreshLaps() {

        stopwatchAdapter.selectedPosition = 0

        val fetchedLaps = TrackingSession.laps.clone() as ArrayList<Lap>
        stopwatchAdapter.items = fetchedLaps

        fetchedLaps.sort()

        stopwatchAdapter.notifyDataSetChanged()
        stopwatchAdapter.actionMode?.finish()

    }

    internal fun updateProgress(progress : Double, limit : Double) {
        // The bar position comes from progress alone; limit is only passed to DoubleFormatter for
        // the indicator's text.
        binding.progressIndicator.setCurrentProgress(progress)
        val indicator = DoubleFormatter(limit)
        binding.progressIndicator.setProgressTextAdapter(indicator)

    }




    /**
     * Choosing the criterion already in use flips its direction, and choosing a new one switches
     * to it in descending order. Example: from 1025 with currentOrder 1, 1025 and 1 is 1 and the
     * 1024 bit is set, so the result is 1 (ascending). From 1 with currentOrder 2, 1 and 2 is 0,
     * so the result is 2 or 1024 = 1026.
     */
    internal fun toggleLapSortOrder(currentOrder: Int) {
        var sorting = SortingState.lapsSorting
        // Kotlin's infix "and" binds tighter than "!=", so this reads
        // (sorting and currentOrder) != 0.
        val hasSortCriteria = sorting and currentOrder != 0
        if (hasSortCriteria) {
            // 1024 marks the descending order
            sorting = if (sorting and 1024 == 0) {
                sorting or 1024
            } else {
                sorting and 1024.inv()
            }
        } else {
            sorting = currentOrder or 1024
        }

        // The icon, the shared state and the stored preference all get the same value, so a later
        // onCreateView restores it.
        updateSortIcon(sorting)
        SortingState.lapsSorting = sorting
        AlarmUtils.config(requireContext()).prefs.edit()
            .putInt("stopwatch_laps_sort_by", sorting)
            .apply()
        refreshLaps()
    }


    /**
     * Renders the sort vector into a bitmap tinted with the primary colour. SRC_IN keeps the
     * drawable's shape and replaces its colour.
     */
    private fun updateSortIcon(sortingStrategy: Int) {

        val drawableId = R.drawable.ic_sort_vector
        val color = DisplayUtils.getPrimaryColor(requireContext())
        val drawable = requireContext().resources.getDrawable(drawableId)
        val originalBitmap =
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(originalBitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        drawable.draw(canvas)

        // When the descending bit is clear, the bitmap is mirrored vertically, so the arrow points
        // the other way for ascending order.
        val newBitmap = if ((sortingStrategy and 1024) == 0) {
            val matrix = Matrix().apply { postScale(1f, -1f) }
            Bitmap.createBitmap(
                originalBitmap,
                0,
                0,
                originalBitmap.width,
                originalBitmap.height,
                matrix,
                true
            )
        } else {
            originalBitmap
        }
        binding.sortIcon.setImageBitmap(newBitmap)


    }
}
