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
        // Relaunches the permission page for result code 222; FLAG_ACTIVITY_SINGLE_TOP keeps it
        // from stacking on top of itself.
        Intent intent = new Intent(activity2 = this.activity, SettingPermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity2.startActivityForResult(intent, 222);
    }
}
