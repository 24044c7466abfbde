/*
 * Handles clicks on four shortcuts. Types 0 to 3 each record an event, set the static
 * sentOutsideApp flag to 1, store a main section name ("alarm", "clock", "timer" or "stopwatch")
 * and open MainActivity. Any other type hands the click to BaseActivity.handleClick.
 */
package com.norsadex.clock.sleeptracker.CallerSDK;

import android.content.Intent;
import android.view.View;

import com.norsadex.clock.sleeptracker.activities.MainActivity;
import com.commons.clocktimee.activities.BaseActivity;

public final class ModuleClickListener implements View.OnClickListener {
    /**
     * Chosen at construction and never changed, so one listener instance always runs the same
     * branch.
     */
    public final int type;

    public final BaseActivity activity;

    public ModuleClickListener(BaseActivity activity,int type) {
        super();
        this.type=type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // With a null activity, types 0 to 3 do nothing at all, while the default branch
                // still passes the null activity through.
                if (activity != null) {



                    com.google.firebase.AppHelper.logEvent(activity,"AlarmCalldorado_Click", "Alarm_Calldorado", "Alarm_Calldorado");
                    com.google.firebase.AppHelper.sentOutsideApp = 1;
                    // The section is stored before MainActivity starts, so it can be read there to
                    // pick which screen to open.
                    com.google.firebase.AppHelper.setMainSection(activity,"alarm");
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
                break;
            case 1:
                if (activity != null) {
                    com.google.firebase.AppHelper.logEvent(activity,"ClockCalldorado_Click", "Clock_Calldorado", "Clock_Calldorado");
                    com.google.firebase.AppHelper.sentOutsideApp = 1;
                    com.google.firebase.AppHelper.setMainSection(activity,"clock");
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
                break;
            case 2:
                if (activity != null) {
                    com.google.firebase.AppHelper.logEvent(activity,"TimerCalldorado_Click", "Timer_Calldorado", "Timer_Calldorado");
                    com.google.firebase.AppHelper.sentOutsideApp = 1;
                    com.google.firebase.AppHelper.setMainSection(activity,"timer");
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
                break;
            case 3:
                if (activity != null) {
                    com.google.firebase.AppHelper.logEvent(activity,"StopwatchCalldorado_Click", "Stopwatch_Calldorado", "Stopwatch_Calldorado");
                    com.google.firebase.AppHelper.sentOutsideApp = 1;
                    com.google.firebase.AppHelper.setMainSection(activity,"stopwatch");
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
                break;
            default:
                // Types outside 0 to 3, such as a negative value or 4, reach this branch.
                BaseActivity.handleClick(this.activity, view);
                break;
        }
    }
}
