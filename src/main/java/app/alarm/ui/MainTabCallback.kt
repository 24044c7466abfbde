/*
 * A one-argument callback for MainActivity whose kind decides how the argument is read: as a tab
 * index to select, a Boolean, a possibly null list, or a TabLayout tab whose icon is set. invoke
 * always returns Unit.
 */
package app.alarm.ui

import tasks.TaskRunner
import com.norsadex.clock.sleeptracker.activities.MainActivity
import com.bumptech.glide.AppUtils
import com.google.android.gms.internal.ads.Cj
import com.google.android.material.tabs.TabLayout.Tab

class MainTabCallback(val activity: MainActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> activity.binding.tabLayout.getTabAt((p1 as Number).toInt())?.select()
            // When the Boolean is false, Cj is built with the activity and a MainActivityAction of
            // kind 0; when it is true, nothing happens.
            1 -> if (!(p1 as Boolean)) Cj(activity, MainActivityAction(activity, 0))
            // A null or empty list runs MainActivityAction kind 1 through TaskRunner.run.
            2 -> if ((p1 as List<*>?).isNullOrEmpty()) TaskRunner.run(MainActivityAction(activity, 1))
            3 -> (p1 as Tab).run { AppUtils.setTabSelected(activity, view, false, activity.deselectedTabDrawableIds[position]) }
            else -> (p1 as Tab).run {
                activity.binding.viewPager.setCurrentItem(position)
                // The drawable comes from the same index as the tab position; kind 3 uses the
                // deselected list instead.
                AppUtils.setTabSelected(activity, view, true, activity.selectedTabDrawableIds[position])
            }
        }
        return Unit
    }
}
