package com.norsadex.clock.sleeptracker.Guide1;

import android.content.Intent;

public final class OverlayRecheckRunnable implements Runnable {
    public final New_GuideActivity activity;

    public OverlayRecheckRunnable(New_GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Relaunches the permission page for result code 222; FLAG_ACTIVITY_SINGLE_TOP keeps it
        // from stacking on top of itself.
        Intent intent = new Intent(activity, SettingPermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, 222);
    }
}
