package com.norsadex.clock.sleeptracker.Guide1;

import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;

/**
 * Watches for the overlay permission while the system settings page is open: it posts itself
 * every 500 ms until Settings.canDrawOverlays turns true, then brings the guide back to the front
 * (clearing the settings page and the overlay hint above it). The guide then goes on from
 * onActivityResult of the hint screen.
 */
public final class OverlayPermissionPoller implements Runnable {
    public final New_GuideActivity activity;
    public final Handler handler;

    public OverlayPermissionPoller(New_GuideActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!Settings.canDrawOverlays(activity)) {
            handler.postDelayed(this, 500);
            return;
        }
        Intent intent = new Intent(activity, New_GuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
