/*
 * Handles taps for the second guide screen by mode. Mode 0 dismisses the activity's dialog and
 * opens this app's system settings page. Mode 1 opens a fixed https address if some app can view
 * it, and otherwise shows a toast. Mode 2 logs an event; then, like any other mode, it sets
 * AppHelper.sentOutsideApp to 1 and requests notification permission through New_GuideActivity.
 */
package com.norsadex.clock.sleeptracker.Guide1;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class NewGuideButtonListener implements View.OnClickListener {
    public final int mode;
    public final New_GuideActivity activity;

    public NewGuideButtonListener(New_GuideActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.dialog.dismiss();
                activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null)));
                return;
            case 1:
                // sentOutsideApp is set to 1 on mode 1, mode 2 and the default path, but mode 0
                // leaves it untouched even though it also leaves for the settings screen.
                com.google.firebase.AppHelper.sentOutsideApp = 1;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://policy.example/alarm-clock"));
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                    return;
                } else {
                    Toast.makeText(activity.getApplicationContext(), "No application can handle this request", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                com.google.firebase.AppHelper.logEvent(activity, "Sam1_PhonePermission", "Sam1_PhonePermission", "Sam1_PhonePermission");
                com.google.firebase.AppHelper.sentOutsideApp = 1;
                New_GuideActivity.requestNotificationPermission(activity);
                return;
            default:
                com.google.firebase.AppHelper.sentOutsideApp = 1;
                New_GuideActivity.requestNotificationPermission(activity);
                return;
        }
    }
}
