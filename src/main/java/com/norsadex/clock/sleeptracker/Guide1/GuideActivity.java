/*
 * Runs a permission walkthrough on a pager that cannot be swiped, then hands off to a language
 * picker or the main screen. GuideClickListener instances and the static requestPhonePermissions
 * and requestOverlayPermission wrappers start the checks. The system callbacks
 * onRequestPermissionsResult, onActivityResult and onResume react by relabelling tv_next, hiding
 * the privacy row and moving the pager to nextPosition. Phone-permission denials are counted
 * across requests, so a second refusal shows a settings dialog instead of asking again. Leaving
 * the guide goes through onClick_Next, which clears the IsGuide flag and chooses the next
 * activity.
 */
package com.norsadex.clock.sleeptracker.Guide1;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.norsadex.clock.sleeptracker.Language.FirstSelect_Language;
import com.norsadex.clock.sleeptracker.Language.FirstSelect_Language_My;
import com.norsadex.clock.sleeptracker.R;
import com.norsadex.clock.sleeptracker.activities.MainActivity;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity {

    /**
     * nextPosition is the page index each granted step jumps to. Nothing in this class assigns it,
     * so it stays 0 unless other code in the package sets it.
     */
    int currentPosition, nextPosition;

    /**
     * Its editor is used by onClick_Next to write the IsGuide flag.
     */
    StatusSaver myPreference;
    View my_view;

    GuidePagerAdapter guide_view_adapter;
    CustomViewPager viewPager;
    TextView tv_next;
    TextView tvprivacypolicy;
    LinearLayout llprivacypolicy;


    WormDotsIndicator dots;
    Dialog dialog;
    /**
     * 101 and 102 are answered in onRequestPermissionsResult, and REQUEST_OVERLAY_PERMISSION (3)
     * in onActivityResult.
     */
    public final int PERMISSION_REQUEST_CODE1 = 101;
    public final int PERMISSION_REQUEST_notification = 102;
    /**
     * REQUEST_AUTO_START and REQUEST_PHONE_PERMISSIONS both equal 1. They stay apart because one
     * returns through onActivityResult and the other through onRequestPermissionsResult.
     */
    private static final int REQUEST_AUTO_START = 1;
    private static final int REQUEST_PHONE_PERMISSIONS = 1;
    /**
     * Paired with phonePermissionDenialCount: the first denial re-asks, and the second (count
     * reaches 2) opens the settings dialog.
     */
    private static final int MAX_PHONE_PERMISSION_DENIALS = 2;

    private static final int REQUEST_OVERLAY_PERMISSION = 3;

    /**
     * Kept only in this instance and not saved in the Bundle, so a recreated activity starts
     * counting from 0 again.
     */
    private int phonePermissionDenialCount = 0;

    /**
     * Becomes true once all three phone permissions are held; onResume reads it so its
     * settings-return handling runs once.
     */
    Boolean phonePermissionGranted = false;

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Called before setContentView, so any locale change it makes is in place when the layout
       // is inflated.
       com.google.firebase.AppHelper.applyLanguage(GuideActivity.this, com.google.firebase.AppHelper.getLanguage(this));
        setContentView(R.layout.activity_guide);
        myPreference = new StatusSaver(GuideActivity.this);
        viewPager = findViewById(R.id.viewPager_slider);
        dots = findViewById(R.id.dots_indicator);
        tv_next = findViewById(R.id.tv_next);
        my_view = findViewById(R.id.my_view);
        llprivacypolicy = findViewById(R.id.llprivacypolicy);
        tvprivacypolicy = findViewById(R.id.tvprivacypolicy);
        // Swipes are off from the start; pages change only through the setCurrentItem calls in the
        // permission steps.
        viewPager.setPagingEnabled(false);

        // Each view gets its own GuideClickListener, told apart by the int argument: 1 here, 0 for
        // tv_next, and 2 for the dialog's cancel button.
        tvprivacypolicy.setOnClickListener(new GuideClickListener(this,1));
        tv_next.setOnClickListener(new GuideClickListener(this,0));

        //-------------slider View-------------//
        guide_view_adapter = new GuidePagerAdapter(GuideActivity.this);
        viewPager.setAdapter(guide_view_adapter);
        dots.setViewPager(viewPager);
    }
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {

        // Back closes this activity and every activity below it in the task instead of returning
        // to an earlier screen; super is not called, hence the SuppressLint.
        finishAffinity();

    }

    /**
     * Ends the guide. It logs an event and clears IsGuide, then either routes to language
     * selection (when isLang is "true") or forwards the launch intent's action to MainActivity and
     * finishes.
     */
    public void onClick_Next(){
        com.google.firebase.AppHelper.logEvent(this, "Nora1_PermissionDone", "Nora1_PermissionDone", "Nora1_PermissionDone");
        myPreference.editor.putBoolean("IsGuide",false);
        // commit() writes synchronously, so IsGuide is already false on disk before the next
        // activity starts.
        myPreference.editor.commit();
        Intent intent = getIntent();
        Log.d("LINAAAA85", "onClick_whistle: ");

        // Defaults to "true". If reading the isLang preference throws, the default stands and the
        // language branch is taken.
        String isNewLang = "true";
        try {
            isNewLang = getSharedPreferences("isLang", MODE_PRIVATE).getString("isLang", "true");
        } catch (Exception e) {
        }

        if (isNewLang.equals("true")) {
            // If a language is already chosen, the user goes straight to MainActivity. Otherwise
            // getLanguageScreen picks the picker: "1" opens FirstSelect_Language, and any other
            // value opens FirstSelect_Language_My.
            if (com.google.firebase.AppHelper.isLanguageSelected(GuideActivity.this).equals(true)) {
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                finish();            } else {
                if (com.google.firebase.AppHelper.getLanguageScreen(this).equals("1")) {
                    startActivity(new Intent(GuideActivity.this, FirstSelect_Language.class));
                    finish();
                } else {
                    startActivity(new Intent(this, FirstSelect_Language_My.class));
                    finish();
                }
            }
        } else {
            // Forwarding table: SHOW_ALARMS sends open_tab 1, TOGGLE_STOPWATCH sends 2 plus its
            // toggle flag, SHOW_TIMERS sends 3. An explicit open_tab extra is copied along with
            // timer_id, and anything else opens MainActivity with no extras.
            if ("android.intent.action.SHOW_ALARMS".equals(intent.getAction())) {
                // Respond to the show alarms action and navigate to the alarms tab
                Intent mainIntent = new Intent(this, MainActivity.class);
                mainIntent.putExtra("open_tab", 1);
                startActivity(mainIntent);
            } else if ("android.intent.action.SHOW_TIMERS".equals(intent.getAction())) {
                // Respond to the show timers action and navigate to the timers tab
                Intent mainIntent = new Intent(this, MainActivity.class);
                mainIntent.putExtra("open_tab", 3);
                startActivity(mainIntent);
            } else if ("com.norsadex.clock.sleeptracker.TOGGLE_STOPWATCH".equals(intent.getAction())) {
                // Respond to the toggle stopwatch action and toggle the stopwatch
                Intent mainIntent = new Intent(this, MainActivity.class);
                mainIntent.putExtra("open_tab", 2);
                mainIntent.putExtra("toggle_stopwatch",
                        intent.getBooleanExtra("toggle_stopwatch", false));
                startActivity(mainIntent);
            } else if (intent.getExtras() != null && intent.getExtras().containsKey("open_tab")) {
                // Open the tab id specified in the intent
                Intent mainIntent = new Intent(this, MainActivity.class);
                mainIntent.putExtra("open_tab",
                        intent.getIntExtra("open_tab", 0));
                // A missing timer_id arrives at MainActivity as -1, and a missing open_tab as 0.
                mainIntent.putExtra("timer_id", intent.getIntExtra("timer_id", -1));
                startActivity(mainIntent);
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
            // One finish() covers all five forwarding branches.
            finish();
        }
    }


    /**
     * Shown after the second phone-permission denial. onResume dismisses it if the permissions are
     * granted from settings in the meantime.
     */
    private void DialogSettingPermission() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_setting_permission);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_Cancel = dialog.findViewById(R.id.tv_Cancel);
        tv_Cancel.setOnClickListener(new GuideClickListener(this,2));
        dialog.show();
    }
    /**
     * An empty array means the request was interrupted and counts as not granted. Otherwise one
     * non-granted entry is enough for false; for example {GRANTED, DENIED, GRANTED} returns false
     * at the second entry.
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
        Log.e("TOMMM101", "All permissions granted");
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Handles a return from system settings. If the three permissions are now held but were
        // not yet recorded, it closes the dialog and applies the same UI change as an in-app
        // grant. The flag stops this from repeating on later resumes.
        if (phonePermissionGranted == false && checkPhonePermissions()) {
            Log.d("TOMMM101", "Permission granted from settings");
            if (dialog != null){
                dialog.dismiss();
            }

            phonePermissionGranted = true;
            tv_next.setText("Enable");
            llprivacypolicy.setVisibility(View.GONE);
            viewPager.setCurrentItem(nextPosition);

        } else if (!checkPhonePermissions()) {
            Log.d("TOMMM101", "Permission still not granted after returning from settings");

        }
    }

    /**
     * Requests only the permissions still missing. If READ_PHONE_STATE is already held, just
     * CALL_PHONE and ANSWER_PHONE_CALLS are asked. It returns false once a prompt is launched,
     * because the answer arrives later in onRequestPermissionsResult. When nothing is missing, it
     * advances the pager and returns true.
     */
    private boolean checkAndRequestPhonePermissions() {
        String[] permissions = new String[]{
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.CALL_PHONE,
                android.Manifest.permission.ANSWER_PHONE_CALLS
        };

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
        viewPager.setCurrentItem(nextPosition);
        return true;
    }

    /**
     * Overlay access has no runtime prompt, so this opens this package's settings page, and the
     * outcome comes back under REQUEST_OVERLAY_PERMISSION. It advances and returns true only when
     * access is already allowed.
     */
    private boolean checkAndRequestOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            Log.d("TOMMM101555", "checkAndRequestOverlayPermission:---------------------2 ");

            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
            return false;
        }
        Log.d("TOMMM101555", "checkAndRequestOverlayPermission:------------------3 ");

        viewPager.setCurrentItem(nextPosition);
        return true;
    }

    /**
     * Uses the same three permissions as checkAndRequestPhonePermissions but never prompts. It
     * returns false at the first missing one, so onResume can call it on every resume.
     */
    private boolean checkPhonePermissions () {
        String[] permissions = new String[]{
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.CALL_PHONE,
                android.Manifest.permission.ANSWER_PHONE_CALLS
        };

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;  // All permissions are granted
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("TOMMM101555", "requestCode:--------------- " + requestCode);
        Log.d("LINAAA101", "resultCode:--------------- " + resultCode);

        // resultCode is not consulted; the permission is re-read with canDrawOverlays.
        if (requestCode == REQUEST_OVERLAY_PERMISSION) {
            Log.d("TOMMM101555", "onActivityResult: ");
            if (Settings.canDrawOverlays(this)) {
                Log.d("TOMMM101555", "Permission Done----------: ");
                tv_next.setText("Enable");
                llprivacypolicy.setVisibility(View.GONE);
                viewPager.setCurrentItem(nextPosition);
            } else {
                Log.d("TOMMM101555", "Baki----------: ");
            }
        }

        // Any return from the auto-start screen ends the guide, whatever the user chose there.
        if (requestCode == REQUEST_AUTO_START) {
            onClick_Next();
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("LINAAA101", "onRequestPermissionsResult: " + requestCode);
        Log.d("LINAAA101", "onRequestPermissionsResult: " + permissions);
        Log.d("TOMMM101", "onRequestPermissionsResult#####: " + grantResults);
        switch (requestCode) {
            // On API 33 and up only the page advances; below that the guide ends at once.
            case PERMISSION_REQUEST_CODE1:
                Log.d("Janesmith", "length----------: ");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    viewPager.setCurrentItem(nextPosition);
                }else {
                    onClick_Next();
                }
                break;


            case REQUEST_PHONE_PERMISSIONS:

                if (allPermissionsGranted(grantResults)) {
                    Log.d("TOMMM101", "treu: ");
                    phonePermissionGranted = true;
                    tv_next.setText("Enable");
                    llprivacypolicy.setVisibility(View.GONE);
                    viewPager.setCurrentItem(nextPosition);
                    // After a full grant, the overlay step follows at once, so the two permission
                    // pages run back to back.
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


            // The grant result is not inspected. Refusing notifications still moves on to the
            // auto-start screen on devices matched by isXiaomiDevice, or ends the guide otherwise.
            case PERMISSION_REQUEST_notification:
                if (isXiaomiDevice()) {
                    checkAutoStartPermission();
                } else {
                    onClick_Next(); // If not a Xiaomi device, call onclick directly
                }

                break;

        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Older versions have
     * nothing to ask, so the guide ends immediately.
     */
    public void requestPostNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, PERMISSION_REQUEST_notification);

        }else {
            onClick_Next();
        }
    }

    private boolean isXiaomiDevice() {
        // Case-insensitive comparison against Build.MANUFACTURER.
        return "xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }

    /**
     * Opens the auto-start settings screen by explicit component. If that component is not
     * installed, startActivityForResult throws ActivityNotFoundException, which is caught here,
     * and only a toast is shown. A successful launch returns through onActivityResult with
     * REQUEST_AUTO_START.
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
     * Static wrappers let code outside the class run the private checks on a given instance,
     * returning the private method's boolean unchanged.
     */
    public static boolean requestOverlayPermission(GuideActivity activity) {
        return activity.checkAndRequestOverlayPermission();
    }

    public static boolean requestPhonePermissions(GuideActivity activity) {
        return activity.checkAndRequestPhonePermissions();
    }

}
