/*
 * Shows the after-call screen that CallStateReceiver starts with the CALL_STATUS, CALL_DURATION
 * and PHONE_NUMBER extras. onCreate applies the stored theme, hides the system bars, fills the
 * status and duration texts and the app icon, and builds a three-page tab pager whose tabs show
 * icons only. It then passes the activity to the application's startupLoader and registers the tab
 * and page listeners. Bignative sets up the ad area: a native ad, an adaptive banner, or a
 * collapsed area, depending on the network, the ads status and a stored preference.
 */
package com.norsadex.clock.sleeptracker.CallerSDK;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager.widget.ViewPager;

import ads.AdRequestBuilder;
import ads.AdRequestCallback;
import ads.AdSizeBase;
import ads.BannerAdView;

import listeners.BannerAdListener;

import com.norsadex.clock.sleeptracker.App;
import com.norsadex.clock.sleeptracker.R;
import com.commons.clocktimee.activities.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import app.main.AppSettingsHelper;
import app.base.SystemBarsHelper;
import app.dispatch.DispatchHolder;

import insets.ApiWindowController;
import insets.LegacyInsetsController;

public class CallEndedDialogActivity extends BaseActivity {
    TextView callStatusTextView, durationTextView;
    ImageView call;
    private FrameLayout framll;
    private LinearLayout banner_native;
    View includenative;
    FrameLayout fl_shimemr;
    private ImageView logo;
    private LinearLayout LLlinearrr;
    private FrameLayout native_detail;
    private RelativeLayout addcontain;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private RelativeLayout bottomlayout;
    /**
     * Icons are indexed by tab position and must stay in the same order as the fragments added in
     * addTabs: position 0 is the empty page, 1 is the reply page and 2 is the contact options
     * page.
     */
    private int[] tabIcons = {
            R.drawable.ic__dialpad,
            R.drawable.ic_replyy,
            R.drawable.ic_block,
    };


    /**
     * Each fragment is paired with an empty title, because TabPagerAdapter.getPageTitle reads
     * titles by the same index. This means the tabs carry no text, only the icons that
     * setupTabIcons sets later. The order of the add calls fixes positions 0 to 2.
     */
    private void addTabs(ViewPager viewPager) {
      TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.fragments.add(new EmptyFragment());
        adapter.titles.add("");
        adapter.fragments.add(new ReplyFragment());
        adapter.titles.add("");
        adapter.fragments.add(new ContactOptionsFragment());
        adapter.titles.add("");

        viewPager.setAdapter(adapter);
    }
    /**
     * Looks up this app's own ApplicationInfo and loads its icon drawable. If the package lookup
     * fails, it returns null, and setImageDrawable(null) then leaves the logo empty.
     */
    public static android.graphics.drawable.Drawable getAppIcon(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);

            return packageManager.getDrawable(appInfo.packageName, appInfo.icon, appInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }




    /**
     * Assumes that exactly three tabs already exist. It must run after
     * tabLayout.setupWithViewPager, which creates the tabs from the adapter; before that, getTabAt
     * returns no tab.
     */
    private void setupTabIcons() {
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any theme value other than "Dark", compared ignoring case, selects the light mode.
        if (AppSettingsHelper.getThemeMode(this).equalsIgnoreCase("Dark"))
        {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);


        }

        setContentView(R.layout.activity_call_ended);
        Log.d("ZORYYYY21111", "onCreate: -----callll-----");
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        SystemBarsHelper systemBarsHelper = new SystemBarsHelper(decorView);

        // On API 30 and higher, the window's own insets controller is wrapped; older versions use
        // the legacy controller on the window. Both share the same SystemBarsHelper, so the two
        // calls below work on either path.
        com.bumptech.glide.InsetsController insetsController;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ApiWindowController apiController = new ApiWindowController(window.getInsetsController(), systemBarsHelper);
            apiController.window = window;
            insetsController = apiController;
        } else {
            insetsController = new LegacyInsetsController(window, systemBarsHelper);
        }
        insetsController.setSystemBarsBehavior(2);
        insetsController.hideSystemBars();
       // The caller's number from CallStateReceiver (null when the broadcast had none); the reply
       // tab reads the same extra to address its SMS.
       String incomingNumber = getIntent().getStringExtra("PHONE_NUMBER");
        callStatusTextView = findViewById(R.id.tvcallstatusr);
        durationTextView = findViewById(R.id.tvvcallstatuss);
        call = findViewById(R.id.imvfacetime);
        logo=findViewById(R.id.appLOGO);
        com.google.firebase.AppHelper.logEvent(CallEndedDialogActivity.this,"Orin_In_AfterCallScreen", "Orin_In_AfterCallScreen", "Orin_In_AfterCallScreen");

        // These are the ad-area views that only Bignative changes: addcontain, native_detail,
        // banner_native and fl_shimemr for the native ad, and LLlinearrr and framll for the
        // banner.
        addcontain = findViewById(R.id.rrr);
        native_detail = findViewById(R.id.rr);
        banner_native = findViewById(R.id.banner_native);
        fl_shimemr = findViewById(R.id.fllsh);
        includenative = findViewById(R.id.included_native);
        LLlinearrr = findViewById(R.id.LLlinear);
        framll = findViewById(R.id.fl_nativer);
        bottomlayout = findViewById(R.id.botomlayout);

       // CALL_DURATION is empty when the receiver found no stored start time, so the text then
       // reads "Duration: " with nothing after it.
       String callStatus = getIntent().getStringExtra("CALL_STATUS");
      String duration = getIntent().getStringExtra("CALL_DURATION");

        Log.e("Velmtiiii", "onCreate: ---------------->"+duration );
        Log.e("Velmtiiii", "callStatus: ---------------->"+callStatus );


        callStatusTextView.setText(callStatus);
        durationTextView.setText("Duration: "+ duration);
        Drawable appIcon = getAppIcon(CallEndedDialogActivity.this);
        logo.setImageDrawable(appIcon);

        // ACTION_DIAL with a bare "tel:" URI only opens the dialer; it places no call.
        call.setOnClickListener(v -> {
            com.google.firebase.AppHelper.logEvent(CallEndedDialogActivity.this,"Call Button Click", "After Call", "CallButton");


            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:"));
            startActivity(intent);

        });




        // The adapter must be set before setupWithViewPager so that the tabs are built from its
        // three pages; setupTabIcons then relies on those tabs.
        viewPager = findViewById(R.id.viewPager);
        addTabs(viewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);



        setupTabIcons();
        App app = (App) getApplication();
        app.startupLoader.load(this, new DispatchHolder(20, this));


        tabLayout.setOnTabSelectedListener(new TabListener(this,0));
        viewPager.addOnPageChangeListener(new keyboard.DelegatingCallback(1, this));
    }

    /** Closes the after-call screen (the keyboard is hidden first). */
    public void handleClick(View view) {
        BaseActivity.handleClick(this, view);
    }

    /**
     * Chooses the ad layout in three ways. With a network and an ads status of "on" (in any case),
     * a stored "IsNativeAftercall" of "true" (for example "TRUE") shows the native ad. Any other
     * value shows an adaptive banner. With no network, or with ads not "on", both ad containers
     * shrink to wrap their content and the shimmer and banner frame are hidden.
     */
    public void Bignative() {
        if (com.google.firebase.AppHelper.isNetworkConnected(this))
        {
            if (com.google.firebase.AppHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                String nativeAfterCall = "";
                try {
                    // Any failure reading the preference leaves nativeAfterCall empty, which takes
                    // the banner branch below.
                    SharedPreferences afterCallPrefs = getSharedPreferences("isNativeAftercal", 0);
                    nativeAfterCall = afterCallPrefs.getString("IsNativeAftercall", "");
                } catch (Exception e) {
                }
                if (nativeAfterCall.equalsIgnoreCase("true")) {
                    // In the native path, the banner row shrinks to wrap its content and its frame
                    // is hidden, so only the native area takes space.
                    AppSettingsHelper.showNativeAd(this, native_detail, addcontain, banner_native, fl_shimemr);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    LLlinearrr.setLayoutParams(layoutParams);
                    framll.setVisibility(View.GONE);
                } else {
                    Log.e("ttyu", "onCreate: ---------3");
                    LinearLayout adContainerView = LLlinearrr;
                    FrameLayout  fl_nativer = framll;
                    // The network is checked again here. If it is now down, the banner frame and
                    // its container are hidden instead of loading.
                    if (com.google.firebase.AppHelper.isNetworkConnected(this)) {
                        BannerAdView adView = new BannerAdView(this);
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
                        float density = outMetrics.density;
                        float adWidthPixels = adContainerView.getWidth();
                        // Fall back to the screen width while the container has not been laid out yet
                        AdSizeBase adSize = AdSizeBase.forWidth((int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density));
                        adView.setAdSize(adSize);
                        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                        AdRequestCallback adRequest = new AdRequestCallback(new AdRequestBuilder(1));
                        adView.loadAd(adRequest);
                        // The container is emptied first, so a repeated call to Bignative leaves a
                        // single banner rather than a stack of them.
                        adContainerView.removeAllViews();
                        adContainerView.addView(adView);
                        adView.setAdListener(new BannerAdListener(this, fl_nativer, adContainerView));
                    } else {
                        Log.e("AAt", "off: ------------>");
                        fl_nativer.setVisibility(View.GONE);
                        adContainerView.setVisibility(View.GONE);
                    }
                    // Whether or not the banner loaded, the native container is shrunk and its
                    // shimmer hidden, because this path never shows a native ad.
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    addcontain.setLayoutParams(layoutParams2);
                    fl_shimemr.setVisibility(View.GONE);
                }
            } else {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                addcontain.setLayoutParams(layoutParams);
                fl_shimemr.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                LLlinearrr.setLayoutParams(layoutParams3);
                framll.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            addcontain.setLayoutParams(layoutParams);
            fl_shimemr.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            LLlinearrr.setLayoutParams(layoutParams3);
            framll.setVisibility(View.GONE);
        }
    }

}
