package com.norsadex.clock.sleeptracker.Language;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.AppHelper;
import com.norsadex.clock.sleeptracker.App;
import com.norsadex.clock.sleeptracker.Guide1.New_GuideActivity;
import com.norsadex.clock.sleeptracker.Guide1.StatusSaver;
import com.norsadex.clock.sleeptracker.R;
import com.norsadex.clock.sleeptracker.activities.MainActivity;

import app.main.AppSettingsHelper;
import databinding.LanguageBinding;

/**
 * First-run language picker, the variant shown when AppHelper.getLanguageScreen is "1" (FirstSelect_Language_My is the
 * other). Same screen and flow: a tap marks a row and the pending code, a second tap on that row or
 * the OK tick applies it, the third press on Continue asks first. Its clicks go through
 * LanguageOptionClickListener and LanguageDialogClickListener.
 */
public class FirstSelect_Language extends AppCompatActivity {
    public String lang = "en";
    public String Selectelang = "English_Language";
    public int btnclick = 0;

    public int llclickenglish = 0;
    public int llclickhindi = 0;
    public int llclickportuguse = 0;
    public int llclickfrench = 0;
    public int llclickspanish = 0;
    public int llclickitalian = 0;
    public int llclickturkey = 0;
    public int llclickgermen = 0;
    public int llclickindonesian = 0;
    public int llclickarabic = 0;
    public int llclickhebrew = 0;
    public int llclickpolish = 0;
    public int llclickkorean = 0;

    public LanguageBinding binding;
    View my_view1;
    View my_view2;
    LanguagePrefs languagePrefs;
    StatusSaver myPreference;

    private RelativeLayout addcontain;
    private FrameLayout native_detail;
    private LinearLayout banner_native;
    private FrameLayout fl_shimemr;

    /** Rows in listener order: mode i of LanguageOptionClickListener picks row i. */
    private LinearLayout[] rows;
    private ImageView[] marks;
    private TextView[] names;
    private TextView[] englishNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myPreference = new StatusSaver(this);
        binding = LanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        if (AppSettingsHelper.getThemeMode(this).equalsIgnoreCase("Dark")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        AppHelper.logEvent(this, "Megh1_Language_Screen", "Megh1_Language_Screen", "Megh1_Language_Screen");

        addcontain = findViewById(R.id.rel_addcards_is1l);
        native_detail = findViewById(R.id.native_bnnn_pf1l);
        banner_native = findViewById(R.id.native_bnn_af1l);
        fl_shimemr = findViewById(R.id.shimmr_language);
        languagePrefs = new LanguagePrefs(this);
        my_view1 = binding.myView1;
        my_view2 = binding.myView2;

        LanguageBinding b = binding;
        rows = new LinearLayout[]{b.rlllGirmen1L, b.rlllIndonesian1L, b.rlllArabic1L, b.rlllPolish1L,
                b.rlllKorean1L, b.rlllHebrew1L, b.rlllEnglish1L, b.rlllHindi1L, b.rlllPortuguse1L,
                b.rlllFrench1L, b.rlllSpanish1L, b.rlllItalian1L, b.rlllTurkey1L};
        marks = new ImageView[]{b.rcUnSelectGirmen1L, b.rcUnSelectIndonesian1L, b.rcUnSelectArabic1L,
                b.rcUnSelectPolish1L, b.rcUnSelectKorean1L, b.rcUnSelectHebrew1L, b.rcSelectEnglish1L,
                b.rcUnSelectHindi1L, b.rcUnSelectPortuguse1L, b.rcUnSelectFrench1L, b.rcUnSelectSpanish1L,
                b.rcUnSelectItalian1L, b.rcUnSelectTurkey1L};
        names = new TextView[]{b.txtGirmen1L, b.txtIndonesian1L, b.txtArabic1L, b.txtPolish1L,
                b.txtKorean1L, b.txtHebrew1L, b.txtEnglish1L, b.txtHindi1L, b.txtPortuguse1L,
                b.txtFrench1L, b.txtSpanish1L, b.txtItalian1L, b.txtTurkey1L};
        englishNames = new TextView[]{b.txtEnGirmen1L, b.txtEnIndonesian1L, b.txtEnArabic1L,
                b.txtEnPolish1L, b.txtEnKorean1L, b.txtEnHebrew1L, b.txtEnEnglish1L, b.txtEnHindi1L,
                b.txtEnPortuguse1L, b.txtEnFrench1L, b.txtEnSpanish1L, b.txtEnItalian1L,
                b.txtEnTurkey1L};

        ValueAnimator animator = ValueAnimator.ofFloat(0.3f, 1.0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(1500);
        animator.addUpdateListener(new LanguageAnimationListener(this, 2));
        animator.start();

        // The highlight and the pending choice start at English, whatever was stored before.
        selectEnglish();
        lang = "en";
        Selectelang = "English_Language";

        for (int i = 0; i < rows.length; i++) {
            rows[i].setOnClickListener(new LanguageOptionClickListener(this, i));
        }
        binding.lllOk1Ll.setOnClickListener(new LanguageOptionClickListener(this, 13));
        binding.llContinue.setOnClickListener(new LanguageOptionClickListener(this, 14));
        ((App) getApplication()).refreshNativeEvent.observe(this, new NativeRefreshObserver(this, 0));
    }

    /** Saves the pending language, applies it as the locale and moves on. */
    public void CallIntent() {
        AppHelper.setLanguageSelected(this, true);
        AppHelper.setLanguage(this, lang);
        AppHelper.logEvent(this, Selectelang, Selectelang, Selectelang);
        AppHelper.applyLanguage(this, lang);
        languagePrefs.setLanguage(lang);
        next();
    }

    /** Asks before applying: yes continues, no resets the Continue counter. */
    public void ConfirmDialog() {
        Dialog conformDialog = new Dialog(this);
        conformDialog.setContentView(R.layout.dialog_conform_lang_a);
        conformDialog.setCancelable(true);
        conformDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        conformDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        conformDialog.show();
        conformDialog.findViewById(R.id.tv_yes_dilaog_aa).setOnClickListener(new LanguageDialogClickListener(this, conformDialog, 1));
        conformDialog.findViewById(R.id.tv_no_dilaog).setOnClickListener(new LanguageDialogClickListener(this, conformDialog, 0));
    }

    /**
     * Opens MainActivity for a launch that asked for a tab, MainActivity when the guide is done,
     * else the permission guide; this screen always finishes.
     */
    public void next() {
        AppHelper.logEvent(this, "Megh1_Language_Out", "Megh1_Language_Out", "Megh1_Language_Out");
        Intent intent = getIntent();
        Intent main = new Intent(this, MainActivity.class);
        if (AlarmClock.ACTION_SHOW_ALARMS.equals(intent.getAction())) {
            startActivity(main.putExtra("open_tab", 1));
        } else if (AlarmClock.ACTION_SHOW_TIMERS.equals(intent.getAction())) {
            startActivity(main.putExtra("open_tab", 3));
        } else if ("com.norsadex.clock.sleeptracker.TOGGLE_STOPWATCH".equals(intent.getAction())) {
            main.putExtra("open_tab", 2);
            startActivity(main.putExtra("toggle_stopwatch", intent.getBooleanExtra("toggle_stopwatch", false)));
        } else if (intent.getExtras() != null && intent.getExtras().containsKey("open_tab")) {
            main.putExtra("open_tab", intent.getIntExtra("open_tab", 0));
            startActivity(main.putExtra("timer_id", intent.getIntExtra("timer_id", -1)));
        } else if (!myPreference.prefs.getBoolean("IsGuide", true)) {
            startActivity(main);
        } else {
            startActivity(new Intent(this, New_GuideActivity.class));
        }
        finish();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        AppHelper.setLanguageSelected(this, false);
        finishAffinity();
    }

    /** Marks row `selected` (listener order) and clears every other row. */
    private void select(int selected) {
        for (int i = 0; i < rows.length; i++) {
            boolean on = i == selected;
            EnumHelpers.setImageFromLanguage(this, on ? R.drawable.ic_f_selectedlanguage : R.drawable.ic_f_english, marks[i]);
            if (on) {
                EnumHelpers.setBackgroundFromLanguage(this, R.drawable.languagechoose_dtr, rows[i]);
            } else {
                rows[i].setBackground(null);
            }
            names[i].setTextColor(getColor(on ? R.color.text_select_color_1L : R.color.white));
            englishNames[i].setTextColor(getColor(on ? R.color.select_color_1L : R.color.uncolorfornour_1L));
        }
    }

    public void selectGerman() { select(0); }
    public void selectIndonesian() { select(1); }
    public void selectArabic() { select(2); }
    public void selectPolish() { select(3); }
    public void selectKorean() { select(4); }
    public void selectHebrew() { select(5); }
    public void selectEnglish() { select(6); }
    public void selectHindi() { select(7); }
    public void selectPortugal() { select(8); }
    public void selectFrance() { select(9); }
    public void selectSpanies() { select(10); }
    public void selectItalian() { select(11); }
    public void selectTurkish() { select(12); }

    /** Loads a native ad or a banner into the ad area, or collapses it when no ad may load. */
    public void refreshBignative() {
        if (AppHelper.isNetworkConnected(this) && AppHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
            if (AppHelper.getIsNativeLanguage(this).equalsIgnoreCase("true")) {
                AppHelper.nativeAdType4 = null;
                AppHelper.loadNativeType4(this, native_detail, addcontain, banner_native, fl_shimemr);
            } else {
                AppHelper.loadBanner(this, addcontain, banner_native, fl_shimemr);
            }
        } else {
            addcontain.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            fl_shimemr.setVisibility(View.GONE);
        }
    }
}
