package com.norsadex.clock.sleeptracker.Guide1;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public final class OverlayRecheckRunnable implements Runnable {
    public final New_GuideActivity activity;

    public OverlayRecheckRunnable(New_GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ComponentActivity activity2;
        // Relaunches the permission page for result code 222; flag 536870912 is
        // FLAG_ACTIVITY_SINGLE_TOP, so it does not stack on top of itself.
        Intent intent = new Intent(activity2 = this.activity, SettingPermissionActivity.class);
        intent.setFlags(536870912);
        activity2.startActivityForResult(intent, 222);
    }
}
