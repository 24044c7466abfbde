/*
 * Handles taps on the first guide screen and picks its action from the mode fixed at construction.
 * Mode 0 reads the pager's current page and stores it, with the page after it, on the activity. It
 * then asks for the permission that page covers: phone on page 0, overlay on page 1 and
 * post-notification on page 2. Mode 1 opens a fixed https address in any app that can view it. Any
 * other mode opens this app's page in system settings.
 */
package com.norsadex.clock.sleeptracker.Guide1;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

public final class GuideClickListener implements View.OnClickListener {
    public final int mode;
    public final GuideActivity activity;

    public GuideClickListener(GuideActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Both positions are stored on the activity before any request is made. For a page
                // index above 2 nothing is requested, but the positions are still updated.
                activity.currentPosition = activity.viewPager.getCurrentItem();
                activity.nextPosition = activity.currentPosition + 1;
                if (activity.currentPosition == 0) {
                    Log.d("Alex10", "onClick:-----------0  ");
                    com.google.firebase.AppHelper.logEvent(activity, "Sam1_PhonePermission", "Sam1_PhonePermission", "Sam1_PhonePermission");
                    GuideActivity.requestPhonePermissions(activity);
                } else if (activity.currentPosition == 1) {
                    com.google.firebase.AppHelper.logEvent(activity, "Sam1_OverlayPermission", "Sam1_OverlayPermission", "Sam1_OverlayPermission");
                    Log.d("Alex10", "onClick:-----------1  ");
                    GuideActivity.requestOverlayPermission(activity);
                } else if (activity.currentPosition == 2) {
                    com.google.firebase.AppHelper.logEvent(activity, "Sam1_NotificationPermission", "Sam1_NotificationPermission", "Sam1_NotificationPermission");
                    activity.requestPostNotificationPermission();
                }
                return;
            case 1:
                com.google.firebase.AppHelper.sentOutsideApp = 1;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://policy.example/alarm-clock"));
                // resolveActivity returns null when no installed app can handle the view intent,
                // and in that case a short toast is shown instead of starting anything.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                    return;
                } else {
                    Toast.makeText(activity.getApplicationContext(), "No application can handle this request", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                return;
        }
    }
}
