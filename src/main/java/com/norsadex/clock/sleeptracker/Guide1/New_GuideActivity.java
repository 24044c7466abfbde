/*
 * Runs a one-way permission chain and then opens MainActivity in a fresh task.
 * requestNotificationPermission starts it with POST_NOTIFICATIONS on API 33 and up, then the three
 * phone permissions, then overlay access. Each step calls the next directly or from
 * onRequestPermissionsResult. Overlay settings are opened with plain startActivity, so their
 * outcome never reaches onActivityResult; OverlayRecheckRunnable and OverlayPermissionPoller are
 * posted 500 ms later in its place. onClick_Next does not call finish(); its NEW_TASK | CLEAR_TASK
 * flags remove this activity along with the rest of the old task.
 */
package com.norsadex.clock.sleeptracker.Guide1;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.norsadex.clock.sleeptracker.R;
import com.norsadex.clock.sleeptracker.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class New_GuideActivity extends AppCompatActivity {

    StatusSaver myPreference;
    View my_view;

    GuidePagerAdapter guide_view_adapter;
    CustomViewPager viewPager;
    TextView tv_next;
    TextView tvprivacypolicy;
    LinearLayout llprivacypolicy;

    Dialog dialog;
    /**
     * Answered in onRequestPermissionsResult: on API 33+ it continues to the overlay step, and
     * below that straight to MainActivity.
     */
    public final int PERMISSION_REQUEST_CODE1 = 101;
    /**
     * Shares the value 1 with REQUEST_PHONE_PERMISSIONS. The two stay apart because one comes back
     * through onActivityResult and the other through onRequestPermissionsResult.
     */
    private static final int REQUEST_AUTO_START = 1;
    private static final int REQUEST_PHONE_PERMISSIONS = 1;
    /**
     * Identifies the POST_NOTIFICATIONS prompt, so its answer continues to the phone step.
     */
    private static final int REQUEST_NOTIFICATION_PERMISSION = 4;
    private int phonePermissionDenialCount = 0; // Counter for denials
    /**
     * The first denial re-asks, and the second denial (count 2) opens the settings dialog.
     */
    private static final int MAX_PHONE_PERMISSION_DENIALS = 2;

    Boolean phonePermissionGranted = false;
    RelativeLayout relativelayout;

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.google.firebase.AppHelper.applyLanguage(New_GuideActivity.this, com.google.firebase.AppHelper.getLanguage(this));
        setContentView(R.layout.activity_new_guide);

        myPreference = new StatusSaver(New_GuideActivity.this);
        viewPager = findViewById(R.id.viewPager_slider);
        tv_next = findViewById(R.id.tv_next);
        // The whole relativelayout gets its own listener (code 2), separate from tv_next (code 3)
        // and the privacy link (code 1).
        relativelayout = findViewById(R.id.relativelayout);
        my_view = findViewById(R.id.my_view);
        llprivacypolicy = findViewById(R.id.llprivacypolicy);
        tvprivacypolicy = findViewById(R.id.tvprivacypolicy);
        viewPager.setPagingEnabled(false);
        // Immersive sticky with hidden navigation: an edge swipe shows the bars briefly and they
        // hide again on their own.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // On API 30+ the insets controller clears only the light-navigation-bar bit, because value
        // 0 is applied under that mask; the flags set on the line above stay in force.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Window window = getWindow();
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.setSystemBarsAppearance(
                        0, // Clear flags for navigation icons to be white
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS // Apply change to navigation bar icons
                );
            }
            window.setStatusBarColor(getResources().getColor(android.R.color.white));
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        }

        tvprivacypolicy.setOnClickListener(new NewGuideButtonListener(this, 1));
        relativelayout.setOnClickListener(new NewGuideButtonListener(this, 2));
        tv_next.setOnClickListener(new NewGuideButtonListener(this, 3));
        //-------------slider View-------------//
        guide_view_adapter = new GuidePagerAdapter(New_GuideActivity.this);
        viewPager.setAdapter(guide_view_adapter);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Back closes this activity and all below it in the task; super is not called, hence the
        // SuppressLint.
        finishAffinity();
    }

    /**
     * Ends the guide. It logs an event and commits IsGuide=false synchronously, then forwards the
     * launch intent's action or open_tab extra to MainActivity. For example, SHOW_TIMERS becomes
     * open_tab 3, and a plain launch carries no extras.
     */
    public void onClick_Next() {
        com.google.firebase.AppHelper.logEvent(this, "Nora1_PermissionDone", "Nora1_PermissionDone", "Nora1_PermissionDone");

        myPreference.editor.putBoolean("IsGuide", false);
        myPreference.editor.commit();
        // Resets a field on AppHelper each time the guide finishes.
        com.google.firebase.AppHelper.sentOutsideApp = 0;
        // The launch intent: a requested tab or action is passed on to MainActivity.
        Intent intent = getIntent();
        Log.d("LINAAAA85", "onClick_whistle: ");
        if ("android.intent.action.SHOW_ALARMS".equals(intent.getAction())) {
            // Respond to the action show alarms and navigate to the alarms tab
            Intent mainIntent = new Intent(this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK replaces the current task, so this guide is removed without
            // finish().
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mainIntent.putExtra("open_tab", 1);
            startActivity(mainIntent);
        } else if ("android.intent.action.SHOW_TIMERS".equals(intent.getAction())) {
            // Respond to the action show timers and navigate to the timers tab
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mainIntent.putExtra("open_tab", 3);
            startActivity(mainIntent);
        } else if ("com.norsadex.clock.sleeptracker.TOGGLE_STOPWATCH".equals(intent.getAction())) {
            // Respond to the action toggle stopwatch and toggle the stopwatch
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mainIntent.putExtra("open_tab", 2);
            mainIntent.putExtra("toggle_stopwatch",
                    intent.getBooleanExtra("toggle_stopwatch", false));
            startActivity(mainIntent);
        } else if (intent.getExtras() != null && intent.getExtras().containsKey("open_tab")) {
            // Open the tab id specified in the intent
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mainIntent.putExtra("open_tab",
                    intent.getIntExtra("open_tab", 0));
            // A missing timer_id is passed on as -1, and a missing open_tab as 0.
            mainIntent.putExtra("timer_id", intent.getIntExtra("timer_id", -1));
            startActivity(mainIntent);
        } else {
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    /**
     * Shown after the second phone-permission denial; its cancel button gets
     * NewGuideButtonListener code 0.
     */
    private void DialogSettingPermission() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_setting_permission);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_Cancel = dialog.findViewById(R.id.tv_Cancel);
        tv_Cancel.setOnClickListener(new NewGuideButtonListener(this, 0));
        dialog.show();
    }

    /**
     * An empty array means the prompt was interrupted and counts as not granted. A single
     * non-granted entry also returns false; for example {GRANTED, DENIED} fails on the second.
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            Log.e("TOMMM101", "Permission request was canceled or not processed.");
            return false;
        }
        // Check if all permissions are granted
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                Log.e("TOMMM101", "Permission denied for some permissions.");
                return false;
            }
        }
        return true;
    }

    /**
     * First step of the chain. When the API is below 33 or notifications are already allowed, it
     * moves on to the phone step at once. Otherwise the answer returns under
     * REQUEST_NOTIFICATION_PERMISSION.
     */
    private void checkAndRequestNotificationPermission() {
        // Manage showing the POST_NOTIFICATIONS permission dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Log.d("jane", "checkAndRequestNotificationPermission:************* ");
            checkAndRequestPhonePermissions();
        } else {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                Log.d("jane", "checkAndRequestNotificationPermission:iffff ");

                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.POST_NOTIFICATIONS},
                        REQUEST_NOTIFICATION_PERMISSION);
            } else {
                Log.d("jane", "checkAndRequestNotificationPermission:elseee ");
                checkAndRequestPhonePermissions();
            }
        }
    }

    /**
     * Requests only the permissions still missing and returns false, waiting for
     * onRequestPermissionsResult. When all three are held, it logs the overlay event, moves on to
     * the overlay step and returns true.
     */
    private boolean checkAndRequestPhonePermissions() {
        String[] permissions = new String[]{
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.CALL_PHONE,
                android.Manifest.permission.ANSWER_PHONE_CALLS};
        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                Log.d("TOMMM101", "checkAndRequestPhonePermissions:================ " + permission);
                permissionsToRequest.add(permission);
            }
        }
        if (!permissionsToRequest.isEmpty()) {
            Log.d("TOMMM101", "checkAndRequestPhonePermissions:1111111111 ");
            ActivityCompat.requestPermissions(this, permissionsToRequest.toArray(new String[0]), REQUEST_PHONE_PERMISSIONS);
            return false;
        }
        com.google.firebase.AppHelper.logEvent(this, "Nora1_OverlayPermission", "Nora1_OverlayPermission", "Nora1_OverlayPermission");
        checkAndRequestOverlayPermission();
        return true;
    }

    /**
     * Returns true on every path. It goes straight to onClick_Next when hasScreenOverlayFeature is
     * false or overlays are already allowed. Otherwise it opens this package's overlay settings
     * page.
     */
    private boolean checkAndRequestOverlayPermission() {
        if (hasScreenOverlayFeature(this)) {
            if (!Settings.canDrawOverlays(this)) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                    // Both runnables first run 500 ms after the settings page is launched.
                    // Looper.myLooper() is the looper of the calling thread.
                    new Handler(Looper.myLooper()).postDelayed(new OverlayRecheckRunnable(this), 500);
                    startOverlayPermissionWatcher();
                } catch (Exception ignored) {

                }
            } else {
                onClick_Next();
            }
        } else {
            onClick_Next();
        }
        return true;
    }

    /**
     * Repeated polling is delegated to OverlayPermissionPoller, which receives this handler so it
     * can post itself again.
     */
    private void startOverlayPermissionWatcher() {
        // new Handler() with no argument binds to the calling thread's looper; the poller receives
        // the same handler so its reposts share that queue.
        final Handler handler = new Handler();
        handler.postDelayed(new OverlayPermissionPoller(this, handler), 500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reached only for startActivityForResult launches, which in this class means the
        // auto-start screen. Overlay state is re-read with canDrawOverlays instead of relying on
        // resultCode.
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("TOMMM101555", "requestCode:--------------- " + requestCode);
        Log.d("LINAAA101", "resultCode:--------------- " + resultCode);
        if (Settings.canDrawOverlays(this)) {
            Log.d("TOMMM101555", "Permission Done----------: ");
            if (isXiaomiDevice()) {
                checkAutoStartPermission();
            } else {
                onClick_Next();
            }
        } else {
            Log.d("TOMMM101555", "Baki----------: ");
        }
        // Returning from the auto-start screen ends the guide regardless of what was chosen there.
        if (requestCode == REQUEST_AUTO_START) {
            onClick_Next();
        }
    }

    // Low-RAM devices are treated as lacking the overlay feature
    public boolean hasScreenOverlayFeature(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            return !activityManager.isLowRamDevice();
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("LINAAA101", "onRequestPermissionsResult: " + requestCode);
        Log.d("LINAAA101", "onRequestPermissionsResult: " + permissions);
        Log.d("TOMMM101", "onRequestPermissionsResult#####: " + grantResults);
        switch (requestCode) {
            case REQUEST_PHONE_PERMISSIONS:
                if (allPermissionsGranted(grantResults)) {
                    Log.d("TOMMM101", "treu: ");
                    phonePermissionGranted = true;
                    // A full grant goes straight on to the overlay step.
                    checkAndRequestOverlayPermission();
                } else {
                    Log.d("TOMMM101", "length----------: " + grantResults.length);
                    phonePermissionGranted = false;
                    // Permissions denied
                    phonePermissionDenialCount++;
                    if (phonePermissionDenialCount >= MAX_PHONE_PERMISSION_DENIALS && grantResults.length > 0) {
                        // User has denied permissions multiple times, prompt to go to settings
                        DialogSettingPermission();
                    } else {
                        if (grantResults.length != 0) {
                            checkAndRequestPhonePermissions();
                        }
                    }
                }
                break;
            // The notification answer is not inspected; the chain moves on to the phone step
            // whether it was granted or refused.
            case REQUEST_NOTIFICATION_PERMISSION:
                checkAndRequestPhonePermissions();
                break;
            case PERMISSION_REQUEST_CODE1:
                Log.d("Janesmith", "length----------: ");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    checkAndRequestOverlayPermission();
                } else {
                    onClick_Next();
                }
                break;
        }
    }

    private boolean isXiaomiDevice() {
        // Case-insensitive comparison against Build.MANUFACTURER.
        return "xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }

    /**
     * Opens the auto-start settings screen by explicit component, and the result returns as
     * REQUEST_AUTO_START. If the component is absent, the thrown ActivityNotFoundException is
     * caught and only a toast is shown.
     */
    private void checkAutoStartPermission() {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            startActivityForResult(intent, REQUEST_AUTO_START);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Please enable auto-start permission in settings.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Static entry points for code holding an instance. requestNotificationPermission starts the
     * whole chain at its first step; the other two reach the auto-start launch and the
     * manufacturer check.
     */
    public static void requestNotificationPermission(New_GuideActivity activity) {
        activity.checkAndRequestNotificationPermission();
    }

    public static void requestAutoStartPermission(New_GuideActivity activity) {
        activity.checkAutoStartPermission();
    }

    public static boolean isXiaomi(New_GuideActivity activity) {
        return activity.isXiaomiDevice();
    }

}
