/*
 * Dispatches a tap to one of SettingPermissionActivity's static handlers by mode: 0 to
 * onSkipClick, 1 to onBackClick and any other value to onDoneClick, each of which finishes the
 * activity.
 */
package com.norsadex.clock.sleeptracker.Guide1;

import android.view.View;

public final class SettingPermissionClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingPermissionActivity activity;

    public SettingPermissionClickListener(SettingPermissionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SettingPermissionActivity.onSkipClick(this.activity, view);
                return;
            case 1:
                SettingPermissionActivity.onBackClick(this.activity, view);
                return;
            // Any mode other than 0 or 1 lands here, not only 2.
            default:
                SettingPermissionActivity.onDoneClick(this.activity, view);
                return;
        }
    }
}
