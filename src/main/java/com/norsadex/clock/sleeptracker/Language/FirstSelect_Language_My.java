/*
 * Runs a first-launch language picker. It inflates a list of thirteen language rows, checks that
 * every required view exists, highlights one row at a time and, when CallIntent runs, applies the
 * chosen locale, records it and moves to the next screen. onCreate builds the binding and sets up
 * full-screen system bars, then loads the stored locale, starts an endless pulse animation,
 * highlights English and attaches click listeners that tell controls apart by an integer. The
 * select methods only restyle rows; the lang and Selectelang fields carry the choice to
 * CallIntent, which writes it through AppHelper and languagePrefs and then calls next. next reads
 * this activity's own launch intent to choose MainActivity with a tab, or the guide, and then
 * finishes; back press and refreshBignative handle leaving the screen and the ad area.
 */
package com.norsadex.clock.sleeptracker.Language;

import androidx.core.view.WindowCompat;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.norsadex.clock.sleeptracker.App;
import com.norsadex.clock.sleeptracker.Guide1.New_GuideActivity;
import com.norsadex.clock.sleeptracker.Guide1.StatusSaver;
import com.norsadex.clock.sleeptracker.R;
import com.norsadex.clock.sleeptracker.activities.MainActivity;
import com.google.firebase.AppHelper;

import app.main.AppSettingsHelper;
import app.base.SystemBarsHelper;
import insets.ApiWindowController;
import insets.LegacyInsetsController;
import layouts.IncludedLayoutBinding;
import views.ViewFinder;

import java.util.Locale;

/**
 * Extends AppCompatActivity, so AppCompatDelegate night mode and the compat window helpers apply
 * to it. All screen state lives in plain fields shared by onCreate, the select methods and the
 * listener objects, and each listener is built with this activity as its first argument so it can
 * reach those fields and methods.
 */
public class FirstSelect_Language_My extends AppCompatActivity {
    /**
     * Ad container found in onCreate by R.id.rel_addcards_is1l after setContentView;
     * refreshBignative either hands it to the AppHelper ad loaders or replaces its layout params
     * when no ad is shown.
     */
    private RelativeLayout addcontain;
    /**
     * Language code read by CallIntent to pick the locale branch. It starts as en, and onCreate
     * sets en again right after selectEnglish, so a freshly created screen always commits English
     * unless something changes this field before CallIntent runs.
     */
    public String lang = "en";
    /**
     * Event name passed as all three arguments of AppHelper.logEvent in CallIntent. onCreate
     * resets it to English_Language together with lang; the two need to be changed as a pair so
     * the logged name and the applied locale describe the same language.
     */
    public String Selectelang = "English_Language";
    public int btnclick = 0;
    /**
     * Stays null until onCreate creates it, which happens after setContentView. CallIntent,
     * setLocal and loadLocal all reach it, so calling any of them before that point throws
     * NullPointerException.
     */
    LanguagePrefs languagePrefs;

    /**
     * One public int per language row, all starting at 0; being public, they can be read and
     * written by any object holding this activity, such as the listeners built in onCreate.
     */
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
    /**
     * Loaded from R.anim.zoom_in_out_language in onCreate; the pulse that startZoomOutAnimation
     * runs comes from a separate ValueAnimator, not from this Animation object.
     */
    Animation zoomOutAnimation; // Declare animation as a member variable
    /**
     * Package-visible views filled by findViewById after setContentView; the binding also holds
     * views looked up from the same ids, my_view1 and my_view2, as myView1 and myView2.
     */
    View my_view1;
    View my_view2;


    /**
     * Commits the current lang. It marks the language as selected in AppHelper, stores the code
     * there and logs Selectelang, then applies the locale and moves on. Each of the thirteen
     * branches runs the same pair of calls with its own code: for lang fr the path is
     * setLocal(fr), which changes the default Locale, the base resources and languagePrefs, then
     * next(). A code with no branch, such as id or he, still reaches the three AppHelper calls but
     * never calls next, so the screen stays open.
     */
    public void CallIntent() {
        // These three AppHelper calls run before the branch, so the selected flag, the stored code
        // and the log event are written even when lang matches none of the codes below.
        AppHelper.setLanguageSelected(this, true);
        AppHelper.setLanguage(this, lang);
        AppHelper.logEvent(this, Selectelang, Selectelang, Selectelang);
        // String.equals is case-sensitive and exact, so EN or en-US match no branch; the codes
        // must be the plain lower-case two-letter forms listed here.
        if (lang.equals("en")) {
            setLocal("en");
            // next is the last call in every branch and finishes this activity, so nothing after
            // the if chain can count on the screen staying open once a branch matched.
            next();
        } else if (lang.equals("hi")) {
            setLocal("hi");
            next();
        } else if (lang.equals("pt")) {
            setLocal("pt");
            next();
        } else if (lang.equals("fr")) {
            setLocal("fr");
            next();
        } else if (lang.equals("es")) {
            setLocal("es");
            next();
        } else if (lang.equals("it")) {
            setLocal("it");
            next();
        } else if (lang.equals("tr")) {
            setLocal("tr");
            next();
        } else if (lang.equals("de")) {
            setLocal("de");
            next();
        } else if (lang.equals("in")) {
            setLocal("in");
            next();
        } else if (lang.equals("ar")) {
            setLocal("ar");
            next();
        } else if (lang.equals("pl")) {
            setLocal("pl");
            next();
        } else if (lang.equals("ko")) {
            setLocal("ko");
            next();

        } else if (lang.equals("iw")) {
            setLocal("iw");
            next();
        }




    }
    /**
     * Shows a cancelable confirmation dialog with a yes view and a no view. A new Dialog is built
     * on each call, so two calls show two dialogs. Both buttons use the same
     * LanguageMyDialogClickListener type, built with this activity and the dialog, and differ only
     * in the last argument: 1 for yes and 0 for no.
     */
    public void ConfirmDialog() {
        final Dialog conformDialog = new Dialog(this);
        // setContentView with a layout id inflates dialog_conform_lang_a into the dialog window;
        // that layout must contain tv_yes_dilaog_aa and tv_no_dilaog for the lookups below.
        conformDialog.setContentView(R.layout.dialog_conform_lang_a);
        // setCancelable(true) lets the back key dismiss the dialog without either click listener
        // running, so neither the yes path nor the no path is guaranteed to follow a show.
        conformDialog.setCancelable(true);
        // A transparent window background replaces the default dialog frame, so only the layout's
        // own background is visible around its content.
        conformDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Applied before show: the window spans the full screen width while its height follows the
        // content.
        conformDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Shown before the button lookups; findViewById searches the content view set above, which
        // is already in place either way.
        conformDialog.show();

        //getting dialog ids here
        TextView tv_yes = conformDialog.findViewById(R.id.tv_yes_dilaog_aa);
        // Dialog.findViewById searches the dialog's content view, so if either id is missing from
        // the layout the setOnClickListener call below throws NullPointerException.
        TextView tv_no = conformDialog.findViewById(R.id.tv_no_dilaog);

        //getting click of "YES" button here....
        tv_yes.setOnClickListener(new LanguageMyDialogClickListener(this, conformDialog, 1));

        //getting click of "NO" button here....
        tv_no.setOnClickListener(new LanguageMyDialogClickListener(this, conformDialog, 0));

    }

    /**
     * Applies a language code in three places: the process-wide default Locale, the base context's
     * resource configuration, and languagePrefs. new Locale(code) does not check the string, so an
     * unknown code still becomes the default and is stored as given.
     */
    private void setLocal(String lang) {
        Locale locale = new Locale(lang);
        // Locale.setDefault affects the whole process, so later formatting that relies on the
        // default locale, such as String.format without an explicit Locale, follows the chosen
        // language from here on.
        Locale.setDefault(locale);

        // A new, empty Configuration is filled with only the locale before being applied, rather
        // than a modified copy of the current configuration.
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        // Views already inflated keep the text they were given; only resources read after this
        // call use the new locale, so the screen started later by next reads its strings in the
        // chosen language.
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        // `languagePrefs` must already exist. In `onCreate` it is created just before the first
        // call, via `loadLocal()`.
        languagePrefs.setLanguage(lang);

    }

    /**
     * Reads the stored code and reapplies it through setLocal, which writes the same code back to
     * languagePrefs, so loading also saves the unchanged value. In onCreate it runs after
     * setContentView, so the texts already on screen are not reloaded by it.
     */
    public void loadLocal() {
        String language = languagePrefs.getLanguage();
        setLocal(language);
    }
    /**
     * Chooses the next screen, then always finishes this one. The intent tested here is the
     * activity's launch intent, so its action and extras are passed on to MainActivity.
     */
    public void next(){

        // Logged before any routing, so this event is recorded on every path through next,
        // including the guide path.
        AppHelper.logEvent(this,  "Megh1_Language_Out", "Megh1_Language_Out", "Megh1_Language_Out");
            // getIntent returns the intent that launched this activity, so its action and extras
            // decide the routing below.
            Intent intent = getIntent();
            // Action checks come first: an intent with ACTION_SHOW_ALARMS that also carries an
            // open_tab extra opens tab 1, because the extras branch is never reached. Calling
            // equals on the constant means a null action simply fails each test.
            if (AlarmClock.ACTION_SHOW_ALARMS.equals(intent.getAction())) {
            Intent mainActivityIntent = new Intent(this, MainActivity.class);
            // Alarms open tab 1; the timers branch below sends 3 and the stopwatch branch 2, and
            // MainActivity reads the same open_tab key for each.
            mainActivityIntent.putExtra("open_tab", 1);
            startActivity(mainActivityIntent);
        } else if (AlarmClock.ACTION_SHOW_TIMERS.equals(intent.getAction())) {
            Intent mainActivityIntent = new Intent(this, MainActivity.class);
            mainActivityIntent.putExtra("open_tab", 3);
            startActivity(mainActivityIntent);
        } else if ("com.norsadex.clock.sleeptracker.TOGGLE_STOPWATCH".equals(intent.getAction())) {
            Intent mainActivityIntent = new Intent(this, MainActivity.class);
            mainActivityIntent.putExtra("open_tab", 2);
            // The toggle_stopwatch extra is copied through, and getBooleanExtra gives false when
            // the launch intent does not carry it.
            mainActivityIntent.putExtra("toggle_stopwatch", intent.getBooleanExtra("toggle_stopwatch", false));
            startActivity(mainActivityIntent);
        } else if (intent.getExtras() != null && intent.getExtras().containsKey("open_tab")) {
            Intent mainActivityIntent = new Intent(this, MainActivity.class);
            // Example: a launch intent with open_tab 3 and no timer_id starts MainActivity with
            // open_tab 3 and timer_id -1.
            mainActivityIntent.putExtra("open_tab", intent.getIntExtra("open_tab", 0));
            // timer_id is forwarded even when the launch intent lacks it, as -1, so MainActivity
            // always receives the key on this path.
            mainActivityIntent.putExtra("timer_id", intent.getIntExtra("timer_id", -1));
            startActivity(mainActivityIntent);
        } else if (!myPreference.prefs.getBoolean("IsGuide", true)) {

            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // The guide screen is started with no extras, so nothing from the launch intent
            // reaches it on this path.
            Intent guideIntent = new Intent(this, New_GuideActivity.class);
            startActivity(guideIntent);

        }
        // finish removes this activity after startActivity has queued the next screen, so pressing
        // back on that screen does not return to the language list.
        finish();

    }
    /**
     * Replaces the default back handling without calling super. The language-selected flag in
     * AppHelper is cleared, then finishAffinity closes this activity and the activities below it
     * in the task that share its affinity, so back leaves instead of returning to an earlier
     * screen.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        AppHelper.setLanguageSelected(this, false);
        finishAffinity();
    }

    /**
     * Created as the first step of onCreate, before inflation; next reads its prefs field for the
     * IsGuide flag, so next depends on onCreate having started.
     */
    StatusSaver myPreference;

    /**
     * Ad views found by findViewById after setContentView and passed as they are to the AppHelper
     * loaders in refreshBignative; they stay null if refreshBignative runs before those lookups.
     */
    private FrameLayout native_detail;

    private LinearLayout  banner_native;


    /**
     * Shimmer placeholder for the ad area; refreshBignative hides it with GONE when no ad is
     * loaded and otherwise passes it to the loader.
     */
    FrameLayout fl_shimemr;

 /**
  * Holds every row, image and text view checked in onCreate. It is assigned only after all lookups
  * succeed, so once onCreate returns normally the select methods can use it without null checks,
  * and before that they would throw.
  */
 databinding.LanguageBinding binding;

    /**
     * Inflates the layout, builds the binding from views that must all exist, then sets the
     * content, theme mode, system bars, ad views, preferences, locale, animation, English
     * highlight and click listeners, in that order. A missing view aborts with
     * NullPointerException naming the id before setContentView, so no partial screen is shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before the layout is inflated, so it exists on every later path, including the one
        // through next.
        myPreference = new StatusSaver(this);

        // Look up every required view of the layout; the first one missing aborts with its id
        View root = getLayoutInflater().inflate(R.layout.activity_first_language, null, false);
        // Each step stores the id it is about to look up, so after a break, id still names the
        // view that was missing, and the throw after the block reports it.
        int id;
        // A labeled block: break bind jumps past the rest of it, including the return, to the
        // throw at the end of the method; a run where every view is found returns from inside the
        // block.
        bind:
        {
            id = R.id.includenativemedium;
            // ViewFinder.findChildViewById is given the inflated root and an id; a null result is
            // the only failure this block checks for.
            View includedView = ViewFinder.findChildViewById(root, id);
            // The included layout is bound here only to confirm its structure; the returned
            // binding object is not kept.
            if (includedView == null) break bind;
            IncludedLayoutBinding.bind(includedView);

            id = R.id.lll_ok_1ll;
            // The ok image; it later gets option listener 13.
            ImageView lllOk1Ll = ViewFinder.findChildViewById(root, id);
            if (lllOk1Ll == null) break bind;
            id = R.id.rc_un_select_hebrew_1L;
            ImageView rcUnSelectHebrew1L = ViewFinder.findChildViewById(root, id);
            if (rcUnSelectHebrew1L == null) break bind;
            id = R.id.rc_language_title_1L;
            // Checked but not stored: the title image, like rl_language_top_1L and
            // txt_language_title_1L further down, must exist even though the binding does not
            // receive it.
            if ((ImageView) ViewFinder.findChildViewById(root, id) == null) break bind;
            id = R.id.rc_un_select_arabic_1L;
            ImageView rcUnSelectArabic1L = ViewFinder.findChildViewById(root, id);
            if (rcUnSelectArabic1L == null) break bind;
            id = R.id.rc_select_english_1L;
            // English's image view is the one named rcSelect instead of rcUnSelect, but all
            // thirteen image views are switched between the same two drawables by the select
            // methods.
            ImageView rcSelectEnglish1L = ViewFinder.findChildViewById(root, id);
            if (rcSelectEnglish1L == null) break bind;
            id = R.id.rc_un_select_french_1L;
            ImageView rcUnSelectFrench1L = ViewFinder.findChildViewById(root, id);
            if (rcUnSelectFrench1L == null) break bind;
            id = R.id.rc_un_select_girmen_1L;
            ImageView rcUnSelectGirmen1L = ViewFinder.findChildViewById(root, id);
            if (rcUnSelectGirmen1L == null) break bind;
            id = R.id.rc_un_select_hindi_1L;
            ImageView rcUnSelectHindi1L = ViewFinder.findChildViewById(root, id);
            if (rcUnSelectHindi1L == null) break bind;
            id = R.id.rc_un_select_indonesian_1L;
            ImageView rcUnSelectIndonesian1L = ViewFinder.findChildViewById(root, id);
            if (rcUnSelectIndonesian1L == null) break bind;
            id = R.id.rc_un_select_italian_1L;
            ImageView rcUnSelectItalian1L = ViewFinder.findChildViewById(root, id);
            if (rcUnSelectItalian1L == null) break bind;
            id = R.id.rc_un_select_korean_1L;
            ImageView rcUnSelectKorean1L = ViewFinder.findChildViewById(root, id);
            if (rcUnSelectKorean1L == null) break bind;
            id = R.id.rc_un_select_polish_1L;
            ImageView rcUnSelectPolish1L = ViewFinder.findChildViewById(root, id);
            if (rcUnSelectPolish1L == null) break bind;
            id = R.id.rc_un_select_portuguse_1L;
            ImageView rcUnSelectPortuguse1L = ViewFinder.findChildViewById(root, id);
            if (rcUnSelectPortuguse1L == null) break bind;
            id = R.id.rc_un_select_spanish_1L;
            ImageView rcUnSelectSpanish1L = ViewFinder.findChildViewById(root, id);
            if (rcUnSelectSpanish1L == null) break bind;
            id = R.id.rc_un_select_turkey_1L;
            ImageView rcUnSelectTurkey1L = ViewFinder.findChildViewById(root, id);
            if (rcUnSelectTurkey1L == null) break bind;

            // my_view1 and my_view2 are required here, and the same ids are looked up again into
            // fields after setContentView.
            id = R.id.my_view1;
            View myView1 = ViewFinder.findChildViewById(root, id);
            if (myView1 == null) break bind;
            id = R.id.my_view2;
            View myView2 = ViewFinder.findChildViewById(root, id);
            if (myView2 == null) break bind;

            // ll_continue is later given the option listener with value 14.
            id = R.id.ll_continue;
            LinearLayout llContinue = ViewFinder.findChildViewById(root, id);
            if (llContinue == null) break bind;
            id = R.id.rl_ll_arabic_1L;
            // The thirteen rl_ll_ rows are the click targets for the per-language option
            // listeners, and the select methods set or clear their backgrounds.
            LinearLayout rlllArabic1L = ViewFinder.findChildViewById(root, id);
            if (rlllArabic1L == null) break bind;
            id = R.id.rl_ll_english_1L;
            LinearLayout rlllEnglish1L = ViewFinder.findChildViewById(root, id);
            if (rlllEnglish1L == null) break bind;
            id = R.id.rl_ll_french_1L;
            LinearLayout rlllFrench1L = ViewFinder.findChildViewById(root, id);
            if (rlllFrench1L == null) break bind;
            id = R.id.rl_ll_girmen_1L;
            LinearLayout rlllGirmen1L = ViewFinder.findChildViewById(root, id);
            if (rlllGirmen1L == null) break bind;
            id = R.id.rl_ll_hebrew_1L;
            LinearLayout rlllHebrew1L = ViewFinder.findChildViewById(root, id);
            if (rlllHebrew1L == null) break bind;
            id = R.id.rl_ll_hindi_1L;
            LinearLayout rlllHindi1L = ViewFinder.findChildViewById(root, id);
            if (rlllHindi1L == null) break bind;
            id = R.id.rl_ll_indonesian_1L;
            LinearLayout rlllIndonesian1L = ViewFinder.findChildViewById(root, id);
            if (rlllIndonesian1L == null) break bind;
            id = R.id.rl_ll_italian_1L;
            LinearLayout rlllItalian1L = ViewFinder.findChildViewById(root, id);
            if (rlllItalian1L == null) break bind;
            id = R.id.rl_ll_korean_1L;
            LinearLayout rlllKorean1L = ViewFinder.findChildViewById(root, id);
            if (rlllKorean1L == null) break bind;
            id = R.id.rl_ll_polish_1L;
            LinearLayout rlllPolish1L = ViewFinder.findChildViewById(root, id);
            if (rlllPolish1L == null) break bind;
            id = R.id.rl_ll_portuguse_1L;
            LinearLayout rlllPortuguse1L = ViewFinder.findChildViewById(root, id);
            if (rlllPortuguse1L == null) break bind;
            id = R.id.rl_ll_spanish_1L;
            LinearLayout rlllSpanish1L = ViewFinder.findChildViewById(root, id);
            if (rlllSpanish1L == null) break bind;
            id = R.id.rl_ll_turkey_1L;
            LinearLayout rlllTurkey1L = ViewFinder.findChildViewById(root, id);
            if (rlllTurkey1L == null) break bind;

            // The language container is passed into the binding; the two checks after it only
            // confirm that the top layout and title text exist.
            id = R.id.language_container_1L;
            RelativeLayout languageContainer = ViewFinder.findChildViewById(root, id);
            if (languageContainer == null) break bind;
            id = R.id.rl_language_top_1L;
            if ((RelativeLayout) ViewFinder.findChildViewById(root, id) == null) break bind;
            id = R.id.txt_language_title_1L;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break bind;

            // Each language has two text views, the txt_en_ one and the plain txt_ one; every
            // select method colors both, so each pair must exist.
            id = R.id.txt_en_arabic_1L;
            TextView txtEnArabic1L = ViewFinder.findChildViewById(root, id);
            if (txtEnArabic1L == null) break bind;
            id = R.id.txt_en_english_1L;
            TextView txtEnEnglish1L = ViewFinder.findChildViewById(root, id);
            if (txtEnEnglish1L == null) break bind;
            id = R.id.txt_english_1L;
            TextView txtEnglish1L = ViewFinder.findChildViewById(root, id);
            if (txtEnglish1L == null) break bind;
            id = R.id.txt_en_french_1L;
            TextView txtEnFrench1L = ViewFinder.findChildViewById(root, id);
            if (txtEnFrench1L == null) break bind;
            id = R.id.txt_french_1L;
            TextView txtFrench1L = ViewFinder.findChildViewById(root, id);
            if (txtFrench1L == null) break bind;
            id = R.id.txt_en_girmen_1L;
            TextView txtEnGirmen1L = ViewFinder.findChildViewById(root, id);
            if (txtEnGirmen1L == null) break bind;
            id = R.id.txt_en_hebrew_1L;
            TextView txtEnHebrew1L = ViewFinder.findChildViewById(root, id);
            if (txtEnHebrew1L == null) break bind;
            id = R.id.txt_en_hindi_1L;
            TextView txtEnHindi1L = ViewFinder.findChildViewById(root, id);
            if (txtEnHindi1L == null) break bind;
            id = R.id.txt_hebrew_1L;
            TextView txtHebrew1L = ViewFinder.findChildViewById(root, id);
            if (txtHebrew1L == null) break bind;
            id = R.id.txt_hindi_1L;
            TextView txtHindi1L = ViewFinder.findChildViewById(root, id);
            if (txtHindi1L == null) break bind;
            id = R.id.txt_en_indonesian_1L;
            TextView txtEnIndonesian1L = ViewFinder.findChildViewById(root, id);
            if (txtEnIndonesian1L == null) break bind;
            id = R.id.txt_en_italian_1L;
            TextView txtEnItalian1L = ViewFinder.findChildViewById(root, id);
            if (txtEnItalian1L == null) break bind;
            id = R.id.txt_indonesian_1L;
            TextView txtIndonesian1L = ViewFinder.findChildViewById(root, id);
            if (txtIndonesian1L == null) break bind;
            id = R.id.txt_en_korean_1L;
            TextView txtEnKorean1L = ViewFinder.findChildViewById(root, id);
            if (txtEnKorean1L == null) break bind;
            id = R.id.txt_korean_1L;
            TextView txtKorean1L = ViewFinder.findChildViewById(root, id);
            if (txtKorean1L == null) break bind;
            id = R.id.txt_en_polish_1L;
            TextView txtEnPolish1L = ViewFinder.findChildViewById(root, id);
            if (txtEnPolish1L == null) break bind;
            id = R.id.txt_en_portuguse_1L;
            TextView txtEnPortuguse1L = ViewFinder.findChildViewById(root, id);
            if (txtEnPortuguse1L == null) break bind;
            id = R.id.txt_en_spanish_1L;
            TextView txtEnSpanish1L = ViewFinder.findChildViewById(root, id);
            if (txtEnSpanish1L == null) break bind;
            id = R.id.txt_spanish_1L;
            TextView txtSpanish1L = ViewFinder.findChildViewById(root, id);
            if (txtSpanish1L == null) break bind;
            id = R.id.txt_en_turkey_1L;
            TextView txtEnTurkey1L = ViewFinder.findChildViewById(root, id);
            if (txtEnTurkey1L == null) break bind;
            id = R.id.txt_turkey_1L;
            TextView txtTurkey1L = ViewFinder.findChildViewById(root, id);
            if (txtTurkey1L == null) break bind;
            id = R.id.txt_arabic_1L;
            TextView txtArabic1L = ViewFinder.findChildViewById(root, id);
            if (txtArabic1L == null) break bind;
            id = R.id.txt_girmen_1L;
            TextView txtGirmen1L = ViewFinder.findChildViewById(root, id);
            if (txtGirmen1L == null) break bind;
            id = R.id.txt_italian_1L;
            TextView txtItalian1L = ViewFinder.findChildViewById(root, id);
            if (txtItalian1L == null) break bind;
            id = R.id.txt_polish_1L;
            TextView txtPolish1L = ViewFinder.findChildViewById(root, id);
            if (txtPolish1L == null) break bind;
            id = R.id.txt_portuguse_1L;
            TextView txtPortuguse1L = ViewFinder.findChildViewById(root, id);
            if (txtPortuguse1L == null) break bind;

            // Last lookup; reaching the next line means every required id was found.
            id = R.id.view_spacer_1L;
            View spacerView = ViewFinder.findChildViewById(root, id);
            if (spacerView == null) break bind;

            // The cast requires the inflated root to be a RelativeLayout; another root type would
            // throw ClassCastException here instead of the missing-view error.
            RelativeLayout rootLayout = (RelativeLayout) root;
            // Argument order must match the LanguageBinding constructor exactly; many arguments
            // share a view type, so swapping two still compiles but wires the wrong views into the
            // binding.
            binding = new databinding.LanguageBinding(rootLayout, lllOk1Ll, rcUnSelectHebrew1L,
                    rcUnSelectArabic1L, rcSelectEnglish1L, rcUnSelectFrench1L, rcUnSelectGirmen1L,
                    rcUnSelectHindi1L, rcUnSelectIndonesian1L, rcUnSelectItalian1L, rcUnSelectKorean1L,
                    rcUnSelectPolish1L, rcUnSelectPortuguse1L, rcUnSelectSpanish1L, rcUnSelectTurkey1L,
                    myView1, myView2, llContinue,
                    rlllArabic1L, rlllEnglish1L, rlllFrench1L, rlllGirmen1L,
                    rlllHebrew1L, rlllHindi1L, rlllIndonesian1L, rlllItalian1L,
                    rlllKorean1L, rlllPolish1L, rlllPortuguse1L, rlllSpanish1L,
                    rlllTurkey1L, languageContainer, txtEnArabic1L, txtEnEnglish1L,
                    txtEnglish1L, txtEnFrench1L, txtFrench1L, txtEnGirmen1L, txtEnHebrew1L,
                    txtEnHindi1L, txtHebrew1L, txtHindi1L, txtEnIndonesian1L, txtEnItalian1L,
                    txtIndonesian1L, txtEnKorean1L, txtKorean1L, txtEnPolish1L, txtEnPortuguse1L,
                    txtEnSpanish1L, txtSpanish1L, txtEnTurkey1L, txtTurkey1L, txtArabic1L,
                    txtGirmen1L, txtItalian1L, txtPolish1L, txtPortuguse1L, spacerView);
            // Must run before the findViewById calls below, which search the activity's content
            // view set here.
            setContentView(rootLayout);

            // Compared ignoring case, so dark or DARK also selects night mode; any other value
            // gives the light mode.
            if (AppSettingsHelper.getThemeMode(this).equalsIgnoreCase("Dark")) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }

            // Screen event logged once per onCreate, after the content is set.
            AppHelper.logEvent(this, "Megh1_Language_Screen", "Megh1_Language_Screen", "Megh1_Language_Screen");



            // With decor fitting turned off, the content is laid out behind the status and
            // navigation bars, and window insets are no longer applied to it automatically.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            Window window = getWindow();
            // One helper wrapping the decor view, shared by whichever controller the branch below
            // builds.
            SystemBarsHelper systemBarsHelper = new SystemBarsHelper(getWindow().getDecorView());
            com.bumptech.glide.InsetsController insetsController;
            // API 30+ has `WindowInsetsController`; older versions go through the legacy
            // controller. Both are used through the same `InsetsController` type for the two calls that follow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ApiWindowController controller = new ApiWindowController(window.getInsetsController(), systemBarsHelper);
                insetsController = controller;
                // The window is assigned to a field after construction and only on this branch;
                // the legacy controller receives it through its constructor instead.
                controller.window = window;
            } else {
                insetsController = new LegacyInsetsController(window, systemBarsHelper);
            }
            // The behavior value 2 is passed straight through to the chosen controller, and it is
            // set before hideSystemBars is called.
            insetsController.setSystemBarsBehavior(2);
            insetsController.hideSystemBars();


            // These four ids are looked up on the content view but were not checked in the bind
            // block; a missing one leaves its field null and only shows up later in
            // refreshBignative.
            addcontain = findViewById(R.id.rel_addcards_is1l);
            native_detail = findViewById(R.id.native_bnnn_pf1l);
            banner_native = findViewById(R.id.native_bnn_af1l);
            fl_shimemr = findViewById(R.id.shimmr_language);

            // Created after the views and before loadLocal, which needs it.
            languagePrefs = new LanguagePrefs(this);

            // Reapplies the saved locale to the base resources; text set during inflation above is
            // not reloaded.
            loadLocal();

            my_view1 = findViewById(R.id.my_view1);
            my_view2 = findViewById(R.id.my_view2);

            zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_language);


            // Starts the endless pulse here, after binding succeeded; onDestroy cancels it.
            startZoomOutAnimation();

            // The highlight is reset to English on each creation, whatever languagePrefs held, and
            // lang and Selectelang are set to match it right after.
            selectEnglish();
            lang="en";
            Selectelang = "English_Language";

            // Each control gets its own LanguageMyOptionClickListener built with this activity and
            // an integer that identifies it: the thirteen rows use 0 to 12, the ok image 13 and
            // continue 14.
            binding.llContinue.setOnClickListener(new LanguageMyOptionClickListener(this,14));

            ((App) getApplication()).refreshNativeEvent.observe(this, new NativeRefreshObserver(this, 1));

            // English is 6, Hindi 7 and Portuguese 8; the values do not follow row order, so each
            // number must stay paired with its row.
            binding.rlllEnglish1L.setOnClickListener(new LanguageMyOptionClickListener(this,6));
            binding.rlllHindi1L.setOnClickListener(new LanguageMyOptionClickListener(this,7));
            binding.rlllPortuguse1L.setOnClickListener(new LanguageMyOptionClickListener(this,8));

            // French 9, Spanish 10, Italian 11 and Turkish 12 complete the upper range used for
            // rows.
            binding.rlllFrench1L.setOnClickListener(new LanguageMyOptionClickListener(this,9));
            binding.rlllSpanish1L.setOnClickListener(new LanguageMyOptionClickListener(this,10));
            binding.rlllItalian1L.setOnClickListener(new LanguageMyOptionClickListener(this,11));
            binding.rlllTurkey1L.setOnClickListener(new LanguageMyOptionClickListener(this,12));

            // German 0, Indonesian 1, Arabic 2, Polish 3, Korean 4 and Hebrew 5 take the low
            // values.
            binding.rlllGirmen1L.setOnClickListener(new LanguageMyOptionClickListener(this,0));
            binding.rlllIndonesian1L.setOnClickListener(new LanguageMyOptionClickListener(this,1));
            binding.rlllArabic1L.setOnClickListener(new LanguageMyOptionClickListener(this,2));

            binding.rlllPolish1L.setOnClickListener(new LanguageMyOptionClickListener(this,3));
            binding.rlllKorean1L.setOnClickListener(new LanguageMyOptionClickListener(this,4));

            binding.rlllHebrew1L.setOnClickListener(new LanguageMyOptionClickListener(this,5));

            // The ok image uses 13, next to continue's 14, so both have values apart from every
            // row.
            binding.lllOk1Ll.setOnClickListener(new LanguageMyOptionClickListener(this,13));
            // A successful setup leaves the method here; falling out of the labeled block only
            // happens after a failed lookup.
            return;
        }
        // getResourceName returns the full package:type/entry form, so a missing continue row
        // gives a message ending in id/ll_continue.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Restyles the list so only the Spanish row looks selected: its image gets
     * ic_f_selectedlanguage, its row the languagechoose_dtr background and its two texts the
     * select colors, while the other twelve rows get ic_f_english, no background, white names and
     * uncolorfornour_1L labels. Only the look changes; lang and Selectelang are left as they are,
     * so a caller must set them for CallIntent.
     */
    public void selectSpanies(){
        // Images for the first ten rows come first, then backgrounds for them; Polish, Korean and
        // Hebrew follow in a separate group further down, so a change to the styling has to cover
        // both groups.
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcSelectEnglish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHindi1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectFrench1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPortuguse1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_selectedlanguage, binding.rcUnSelectSpanish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectItalian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectTurkey1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectGirmen1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectIndonesian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectArabic1L);

        // setBackground(null) clears any earlier highlight, which is how one method undoes
        // whichever row was chosen before.
        binding.rlllEnglish1L.setBackground(null);
        binding.rlllHindi1L.setBackground(null);
        binding.rlllFrench1L.setBackground(null);
        binding.rlllPortuguse1L.setBackground(null);
        // getResources().getDrawable gives a new Drawable on each call, so the highlighted row
        // does not share its drawable object with another row.
        binding.rlllSpanish1L.setBackground(getResources().getDrawable(R.drawable.languagechoose_dtr));
        binding.rlllItalian1L.setBackground(null);
        binding.rlllTurkey1L.setBackground(null);
        binding.rlllGirmen1L.setBackground(null);
        binding.rlllIndonesian1L.setBackground(null);
        binding.rlllArabic1L.setBackground(null);

        // The second group of three rows; they take the same unselected image as the first ten.
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPolish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectKorean1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHebrew1L);

        binding.rlllPolish1L.setBackground(null);
        binding.rlllKorean1L.setBackground(null);
        binding.rlllHebrew1L.setBackground(null);

        // Names of all thirteen rows: white except the chosen one, which gets
        // text_select_color_1L.
        binding.txtEnglish1L.setTextColor(getColor(R.color.white));
        binding.txtHindi1L.setTextColor(getColor(R.color.white));
        binding.txtFrench1L.setTextColor(getColor(R.color.white));
        binding.txtPortuguse1L.setTextColor(getColor(R.color.white));
        binding.txtSpanish1L.setTextColor(getColor(R.color.text_select_color_1L));
        binding.txtItalian1L.setTextColor(getColor(R.color.white));
        binding.txtTurkey1L.setTextColor(getColor(R.color.white));
        binding.txtGirmen1L.setTextColor(getColor(R.color.white));
        binding.txtIndonesian1L.setTextColor(getColor(R.color.white));
        binding.txtArabic1L.setTextColor(getColor(R.color.white));
        binding.txtPolish1L.setTextColor(getColor(R.color.white));
        binding.txtKorean1L.setTextColor(getColor(R.color.white));
        binding.txtHebrew1L.setTextColor(getColor(R.color.white));

        // The txt_en_ labels use their own pair of colors: select_color_1L for the chosen row and
        // uncolorfornour_1L for the rest.
        binding.txtEnEnglish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHindi1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnFrench1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPortuguse1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnSpanish1L.setTextColor(getColor(R.color.select_color_1L));
        binding.txtEnItalian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnTurkey1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnGirmen1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnIndonesian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnArabic1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPolish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnKorean1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHebrew1L.setTextColor(getColor(R.color.uncolorfornour_1L));
    }
    /**
     * Marks Italian as the only selected row, in the same four passes as selectSpanies: images,
     * backgrounds, name colors and label colors. Whatever row was chosen before is reset, because
     * each pass writes all thirteen views instead of only the old and new ones.
     */
    public void selectItalian(){
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcSelectEnglish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHindi1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectFrench1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPortuguse1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectSpanish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_selectedlanguage, binding.rcUnSelectItalian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectTurkey1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectGirmen1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectIndonesian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectArabic1L);

        binding.rlllEnglish1L.setBackground(null);
        binding.rlllHindi1L.setBackground(null);
        binding.rlllFrench1L.setBackground(null);
        binding.rlllPortuguse1L.setBackground(null);
        binding.rlllSpanish1L.setBackground(null);
        // Only the Italian row keeps a background after this pass; the other twelve are cleared in
        // the lines around it.
        binding.rlllItalian1L.setBackground(getResources().getDrawable(R.drawable.languagechoose_dtr));
        binding.rlllTurkey1L.setBackground(null);
        binding.rlllGirmen1L.setBackground(null);
        binding.rlllIndonesian1L.setBackground(null);
        binding.rlllArabic1L.setBackground(null);

        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPolish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectKorean1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHebrew1L);

        binding.rlllPolish1L.setBackground(null);
        binding.rlllKorean1L.setBackground(null);
        binding.rlllHebrew1L.setBackground(null);

        binding.txtEnglish1L.setTextColor(getColor(R.color.white));
        binding.txtHindi1L.setTextColor(getColor(R.color.white));
        binding.txtFrench1L.setTextColor(getColor(R.color.white));
        binding.txtPortuguse1L.setTextColor(getColor(R.color.white));
        binding.txtSpanish1L.setTextColor(getColor(R.color.white));
        binding.txtItalian1L.setTextColor(getColor(R.color.text_select_color_1L));
        binding.txtTurkey1L.setTextColor(getColor(R.color.white));
        binding.txtGirmen1L.setTextColor(getColor(R.color.white));
        binding.txtIndonesian1L.setTextColor(getColor(R.color.white));
        binding.txtArabic1L.setTextColor(getColor(R.color.white));
        binding.txtPolish1L.setTextColor(getColor(R.color.white));
        binding.txtKorean1L.setTextColor(getColor(R.color.white));
        binding.txtHebrew1L.setTextColor(getColor(R.color.white));

        binding.txtEnEnglish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHindi1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnFrench1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPortuguse1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnSpanish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnItalian1L.setTextColor(getColor(R.color.select_color_1L));
        binding.txtEnTurkey1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnGirmen1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnIndonesian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnArabic1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPolish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnKorean1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHebrew1L.setTextColor(getColor(R.color.uncolorfornour_1L));
    }
    /**
     * Highlights the row whose views carry the Turkey names; the code CallIntent expects for it is
     * tr, which this method does not set.
     */
    public void selectTurkish(){
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcSelectEnglish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHindi1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectFrench1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPortuguse1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectSpanish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectItalian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_selectedlanguage, binding.rcUnSelectTurkey1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectGirmen1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectIndonesian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectArabic1L);

        binding.rlllEnglish1L.setBackground(null);
        binding.rlllHindi1L.setBackground(null);
        binding.rlllFrench1L.setBackground(null);
        binding.rlllPortuguse1L.setBackground(null);
        binding.rlllSpanish1L.setBackground(null);
        binding.rlllItalian1L.setBackground(null);
        // The Turkish row gets the highlight background; the rest of the list is cleared.
        binding.rlllTurkey1L.setBackground(getResources().getDrawable(R.drawable.languagechoose_dtr));
        binding.rlllGirmen1L.setBackground(null);
        binding.rlllIndonesian1L.setBackground(null);
        binding.rlllArabic1L.setBackground(null);

        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPolish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectKorean1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHebrew1L);

        binding.rlllPolish1L.setBackground(null);
        binding.rlllKorean1L.setBackground(null);
        binding.rlllHebrew1L.setBackground(null);

        binding.txtEnglish1L.setTextColor(getColor(R.color.white));
        binding.txtHindi1L.setTextColor(getColor(R.color.white));
        binding.txtFrench1L.setTextColor(getColor(R.color.white));
        binding.txtPortuguse1L.setTextColor(getColor(R.color.white));
        binding.txtSpanish1L.setTextColor(getColor(R.color.white));
        binding.txtItalian1L.setTextColor(getColor(R.color.white));
        binding.txtTurkey1L.setTextColor(getColor(R.color.text_select_color_1L));
        binding.txtGirmen1L.setTextColor(getColor(R.color.white));
        binding.txtIndonesian1L.setTextColor(getColor(R.color.white));
        binding.txtArabic1L.setTextColor(getColor(R.color.white));
        binding.txtPolish1L.setTextColor(getColor(R.color.white));
        binding.txtKorean1L.setTextColor(getColor(R.color.white));
        binding.txtHebrew1L.setTextColor(getColor(R.color.white));

        binding.txtEnEnglish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHindi1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnFrench1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPortuguse1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnSpanish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnItalian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnTurkey1L.setTextColor(getColor(R.color.select_color_1L));
        binding.txtEnGirmen1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnIndonesian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnArabic1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPolish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnKorean1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHebrew1L.setTextColor(getColor(R.color.uncolorfornour_1L));

    }
    /**
     * Highlights the row whose views are named Girmen; CallIntent's code for that language is de.
     */
    public void selectGerman(){
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcSelectEnglish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHindi1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectFrench1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPortuguse1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectSpanish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectItalian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectTurkey1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_selectedlanguage, binding.rcUnSelectGirmen1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectIndonesian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectArabic1L);

        binding.rlllEnglish1L.setBackground(null);
        binding.rlllHindi1L.setBackground(null);
        binding.rlllFrench1L.setBackground(null);
        binding.rlllPortuguse1L.setBackground(null);
        binding.rlllSpanish1L.setBackground(null);
        binding.rlllItalian1L.setBackground(null);
        binding.rlllTurkey1L.setBackground(null);
        // The German row takes the highlight drawable while its neighbours are set to null.
        binding.rlllGirmen1L.setBackground(getResources().getDrawable(R.drawable.languagechoose_dtr));
        binding.rlllIndonesian1L.setBackground(null);
        binding.rlllArabic1L.setBackground(null);

        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPolish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectKorean1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHebrew1L);

        binding.rlllPolish1L.setBackground(null);
        binding.rlllKorean1L.setBackground(null);
        binding.rlllHebrew1L.setBackground(null);

        binding.txtEnglish1L.setTextColor(getColor(R.color.white));
        binding.txtHindi1L.setTextColor(getColor(R.color.white));
        binding.txtFrench1L.setTextColor(getColor(R.color.white));
        binding.txtPortuguse1L.setTextColor(getColor(R.color.white));
        binding.txtSpanish1L.setTextColor(getColor(R.color.white));
        binding.txtItalian1L.setTextColor(getColor(R.color.white));
        binding.txtTurkey1L.setTextColor(getColor(R.color.white));
        binding.txtGirmen1L.setTextColor(getColor(R.color.text_select_color_1L));
        binding.txtIndonesian1L.setTextColor(getColor(R.color.white));
        binding.txtArabic1L.setTextColor(getColor(R.color.white));
        binding.txtPolish1L.setTextColor(getColor(R.color.white));
        binding.txtKorean1L.setTextColor(getColor(R.color.white));
        binding.txtHebrew1L.setTextColor(getColor(R.color.white));

        binding.txtEnEnglish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHindi1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnFrench1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPortuguse1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnSpanish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnItalian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnTurkey1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnGirmen1L.setTextColor(getColor(R.color.select_color_1L));
        binding.txtEnIndonesian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnArabic1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPolish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnKorean1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHebrew1L.setTextColor(getColor(R.color.uncolorfornour_1L));
    }
    /**
     * Highlights Indonesian; the code CallIntent matches for it is in, not id.
     */
    public void selectIndonesian(){
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcSelectEnglish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHindi1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectFrench1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPortuguse1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectSpanish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectItalian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectTurkey1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectGirmen1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_selectedlanguage, binding.rcUnSelectIndonesian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectArabic1L);

        binding.rlllEnglish1L.setBackground(null);
        binding.rlllHindi1L.setBackground(null);
        binding.rlllFrench1L.setBackground(null);
        binding.rlllPortuguse1L.setBackground(null);
        binding.rlllSpanish1L.setBackground(null);
        binding.rlllItalian1L.setBackground(null);
        binding.rlllTurkey1L.setBackground(null);
        binding.rlllGirmen1L.setBackground(null);
        // Only the Indonesian row keeps a background here.
        binding.rlllIndonesian1L.setBackground(getResources().getDrawable(R.drawable.languagechoose_dtr));
        binding.rlllArabic1L.setBackground(null);

        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPolish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectKorean1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHebrew1L);

        binding.rlllPolish1L.setBackground(null);
        binding.rlllKorean1L.setBackground(null);
        binding.rlllHebrew1L.setBackground(null);

        binding.txtEnglish1L.setTextColor(getColor(R.color.white));
        binding.txtHindi1L.setTextColor(getColor(R.color.white));
        binding.txtFrench1L.setTextColor(getColor(R.color.white));
        binding.txtPortuguse1L.setTextColor(getColor(R.color.white));
        binding.txtSpanish1L.setTextColor(getColor(R.color.white));
        binding.txtItalian1L.setTextColor(getColor(R.color.white));
        binding.txtTurkey1L.setTextColor(getColor(R.color.white));
        binding.txtGirmen1L.setTextColor(getColor(R.color.white));
        binding.txtIndonesian1L.setTextColor(getColor(R.color.text_select_color_1L));
        binding.txtArabic1L.setTextColor(getColor(R.color.white));
        binding.txtPolish1L.setTextColor(getColor(R.color.white));
        binding.txtKorean1L.setTextColor(getColor(R.color.white));
        binding.txtHebrew1L.setTextColor(getColor(R.color.white));

        binding.txtEnEnglish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHindi1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnFrench1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPortuguse1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnSpanish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnItalian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnTurkey1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnGirmen1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnIndonesian1L.setTextColor(getColor(R.color.select_color_1L));
        binding.txtEnArabic1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPolish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnKorean1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHebrew1L.setTextColor(getColor(R.color.uncolorfornour_1L));
    }
    /**
     * Highlights Arabic, whose CallIntent code is ar. Only images, backgrounds and colors change
     * here; text direction and layout stay as inflated until the locale is applied and the next
     * screen starts.
     */
    public void selectArabic(){
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcSelectEnglish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHindi1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectFrench1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPortuguse1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectSpanish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectItalian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectTurkey1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectGirmen1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectIndonesian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_selectedlanguage, binding.rcUnSelectArabic1L);

        binding.rlllEnglish1L.setBackground(null);
        binding.rlllHindi1L.setBackground(null);
        binding.rlllFrench1L.setBackground(null);
        binding.rlllPortuguse1L.setBackground(null);
        binding.rlllSpanish1L.setBackground(null);
        binding.rlllItalian1L.setBackground(null);
        binding.rlllTurkey1L.setBackground(null);
        binding.rlllGirmen1L.setBackground(null);
        binding.rlllIndonesian1L.setBackground(null);
        // The Arabic row is the last of the first group of ten backgrounds and the one highlighted
        // here.
        binding.rlllArabic1L.setBackground(getResources().getDrawable(R.drawable.languagechoose_dtr));

        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPolish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectKorean1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHebrew1L);

        binding.rlllPolish1L.setBackground(null);
        binding.rlllKorean1L.setBackground(null);
        binding.rlllHebrew1L.setBackground(null);

        binding.txtEnglish1L.setTextColor(getColor(R.color.white));
        binding.txtHindi1L.setTextColor(getColor(R.color.white));
        binding.txtFrench1L.setTextColor(getColor(R.color.white));
        binding.txtPortuguse1L.setTextColor(getColor(R.color.white));
        binding.txtSpanish1L.setTextColor(getColor(R.color.white));
        binding.txtItalian1L.setTextColor(getColor(R.color.white));
        binding.txtTurkey1L.setTextColor(getColor(R.color.white));
        binding.txtGirmen1L.setTextColor(getColor(R.color.white));
        binding.txtIndonesian1L.setTextColor(getColor(R.color.white));
        binding.txtArabic1L.setTextColor(getColor(R.color.text_select_color_1L));
        binding.txtPolish1L.setTextColor(getColor(R.color.white));
        binding.txtKorean1L.setTextColor(getColor(R.color.white));
        binding.txtHebrew1L.setTextColor(getColor(R.color.white));

        binding.txtEnEnglish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHindi1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnFrench1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPortuguse1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnSpanish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnItalian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnTurkey1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnGirmen1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnIndonesian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnArabic1L.setTextColor(getColor(R.color.select_color_1L));
        binding.txtEnPolish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnKorean1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHebrew1L.setTextColor(getColor(R.color.uncolorfornour_1L));
    }
    /**
     * Highlights Hebrew, whose CallIntent code is iw. Its selected image and highlight are set in
     * the second group of three rows, not among the first ten, so all ten early rows get the
     * unselected styling here.
     */
    public void selectHebrew(){
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcSelectEnglish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHindi1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectFrench1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPortuguse1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectSpanish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectItalian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectTurkey1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectGirmen1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectIndonesian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectArabic1L);

        binding.rlllEnglish1L.setBackground(null);
        binding.rlllHindi1L.setBackground(null);
        binding.rlllFrench1L.setBackground(null);
        binding.rlllPortuguse1L.setBackground(null);
        binding.rlllSpanish1L.setBackground(null);
        binding.rlllItalian1L.setBackground(null);
        binding.rlllTurkey1L.setBackground(null);
        binding.rlllGirmen1L.setBackground(null);
        binding.rlllIndonesian1L.setBackground(null);
        binding.rlllArabic1L.setBackground(null);

        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPolish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectKorean1L);
        // The selected image goes to the Hebrew view in the three-row group.
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_selectedlanguage, binding.rcUnSelectHebrew1L);

        binding.rlllPolish1L.setBackground(null);
        binding.rlllKorean1L.setBackground(null);
        binding.rlllHebrew1L.setBackground(getResources().getDrawable(R.drawable.languagechoose_dtr));

        binding.txtEnglish1L.setTextColor(getColor(R.color.white));
        binding.txtHindi1L.setTextColor(getColor(R.color.white));
        binding.txtFrench1L.setTextColor(getColor(R.color.white));
        binding.txtPortuguse1L.setTextColor(getColor(R.color.white));
        binding.txtSpanish1L.setTextColor(getColor(R.color.white));
        binding.txtItalian1L.setTextColor(getColor(R.color.white));
        binding.txtTurkey1L.setTextColor(getColor(R.color.white));
        binding.txtGirmen1L.setTextColor(getColor(R.color.white));
        binding.txtIndonesian1L.setTextColor(getColor(R.color.white));
        binding.txtArabic1L.setTextColor(getColor(R.color.white));
        binding.txtPolish1L.setTextColor(getColor(R.color.white));
        binding.txtKorean1L.setTextColor(getColor(R.color.white));
        binding.txtHebrew1L.setTextColor(getColor(R.color.text_select_color_1L));

        binding.txtEnEnglish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHindi1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnFrench1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPortuguse1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnSpanish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnItalian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnTurkey1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnGirmen1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnIndonesian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnArabic1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPolish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnKorean1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHebrew1L.setTextColor(getColor(R.color.select_color_1L));
    }
    /**
     * Highlights Polish, CallIntent code pl; like Korean and Hebrew, its selected image and
     * background sit in the second group of three.
     */
    public void selectPolish(){
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcSelectEnglish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHindi1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectFrench1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPortuguse1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectSpanish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectItalian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectTurkey1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectGirmen1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectIndonesian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectArabic1L);

        binding.rlllEnglish1L.setBackground(null);
        binding.rlllHindi1L.setBackground(null);
        binding.rlllFrench1L.setBackground(null);
        binding.rlllPortuguse1L.setBackground(null);
        binding.rlllSpanish1L.setBackground(null);
        binding.rlllItalian1L.setBackground(null);
        binding.rlllTurkey1L.setBackground(null);
        binding.rlllGirmen1L.setBackground(null);
        binding.rlllIndonesian1L.setBackground(null);
        binding.rlllArabic1L.setBackground(null);

        // Polish gets the selected image; Korean and Hebrew beside it stay unselected.
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_selectedlanguage, binding.rcUnSelectPolish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectKorean1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHebrew1L);

        binding.rlllPolish1L.setBackground(getResources().getDrawable(R.drawable.languagechoose_dtr));
        binding.rlllKorean1L.setBackground(null);
        binding.rlllHebrew1L.setBackground(null);

        binding.txtEnglish1L.setTextColor(getColor(R.color.white));
        binding.txtHindi1L.setTextColor(getColor(R.color.white));
        binding.txtFrench1L.setTextColor(getColor(R.color.white));
        binding.txtPortuguse1L.setTextColor(getColor(R.color.white));
        binding.txtSpanish1L.setTextColor(getColor(R.color.white));
        binding.txtItalian1L.setTextColor(getColor(R.color.white));
        binding.txtTurkey1L.setTextColor(getColor(R.color.white));
        binding.txtGirmen1L.setTextColor(getColor(R.color.white));
        binding.txtIndonesian1L.setTextColor(getColor(R.color.white));
        binding.txtArabic1L.setTextColor(getColor(R.color.white));
        binding.txtPolish1L.setTextColor(getColor(R.color.text_select_color_1L));
        binding.txtKorean1L.setTextColor(getColor(R.color.white));
        binding.txtHebrew1L.setTextColor(getColor(R.color.white));

        binding.txtEnEnglish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHindi1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnFrench1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPortuguse1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnSpanish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnItalian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnTurkey1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnGirmen1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnIndonesian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnArabic1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPolish1L.setTextColor(getColor(R.color.select_color_1L));
        binding.txtEnKorean1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHebrew1L.setTextColor(getColor(R.color.uncolorfornour_1L));
    }
    /**
     * Highlights Korean, CallIntent code ko, using the same four passes; the selected image and
     * background are set in the three-row group.
     */
    public void selectKorean(){
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcSelectEnglish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHindi1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectFrench1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPortuguse1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectSpanish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectItalian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectTurkey1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectGirmen1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectIndonesian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectArabic1L);

        binding.rlllEnglish1L.setBackground(null);
        binding.rlllHindi1L.setBackground(null);
        binding.rlllFrench1L.setBackground(null);
        binding.rlllPortuguse1L.setBackground(null);
        binding.rlllSpanish1L.setBackground(null);
        binding.rlllItalian1L.setBackground(null);
        binding.rlllTurkey1L.setBackground(null);
        binding.rlllGirmen1L.setBackground(null);
        binding.rlllIndonesian1L.setBackground(null);
        binding.rlllArabic1L.setBackground(null);

        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPolish1L);
        // Korean is the middle entry of the three-row group and the only one marked selected here.
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_selectedlanguage, binding.rcUnSelectKorean1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHebrew1L);

        binding.rlllPolish1L.setBackground(null);
        binding.rlllKorean1L.setBackground(getResources().getDrawable(R.drawable.languagechoose_dtr));
        binding.rlllHebrew1L.setBackground(null);

        binding.txtEnglish1L.setTextColor(getColor(R.color.white));
        binding.txtHindi1L.setTextColor(getColor(R.color.white));
        binding.txtFrench1L.setTextColor(getColor(R.color.white));
        binding.txtPortuguse1L.setTextColor(getColor(R.color.white));
        binding.txtSpanish1L.setTextColor(getColor(R.color.white));
        binding.txtItalian1L.setTextColor(getColor(R.color.white));
        binding.txtTurkey1L.setTextColor(getColor(R.color.white));
        binding.txtGirmen1L.setTextColor(getColor(R.color.white));
        binding.txtIndonesian1L.setTextColor(getColor(R.color.white));
        binding.txtArabic1L.setTextColor(getColor(R.color.white));
        binding.txtPolish1L.setTextColor(getColor(R.color.white));
        binding.txtKorean1L.setTextColor(getColor(R.color.text_select_color_1L));
        binding.txtHebrew1L.setTextColor(getColor(R.color.white));

        binding.txtEnEnglish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHindi1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnFrench1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPortuguse1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnSpanish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnItalian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnTurkey1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnGirmen1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnIndonesian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnArabic1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPolish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnKorean1L.setTextColor(getColor(R.color.select_color_1L));
        binding.txtEnHebrew1L.setTextColor(getColor(R.color.uncolorfornour_1L));
    }

    /**
     * The default highlight applied by onCreate on each creation; it touches the rcSelect image
     * view that the other methods set back to ic_f_english, so any other select method turns this
     * highlight off.
     */
    public void selectEnglish(){
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_selectedlanguage, binding.rcSelectEnglish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHindi1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectFrench1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPortuguse1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectSpanish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectItalian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectTurkey1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectGirmen1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectIndonesian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectArabic1L);

        // English, the first row, is the one with the highlight drawable; the other twelve
        // backgrounds are cleared.
        binding.rlllEnglish1L.setBackground(getResources().getDrawable(R.drawable.languagechoose_dtr));
        binding.rlllHindi1L.setBackground(null);
        binding.rlllFrench1L.setBackground(null);
        binding.rlllPortuguse1L.setBackground(null);
        binding.rlllSpanish1L.setBackground(null);
        binding.rlllItalian1L.setBackground(null);
        binding.rlllTurkey1L.setBackground(null);
        binding.rlllGirmen1L.setBackground(null);
        binding.rlllIndonesian1L.setBackground(null);
        binding.rlllArabic1L.setBackground(null);

        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPolish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectKorean1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHebrew1L);

        binding.rlllPolish1L.setBackground(null);
        binding.rlllKorean1L.setBackground(null);
        binding.rlllHebrew1L.setBackground(null);

        binding.txtEnglish1L.setTextColor(getColor(R.color.text_select_color_1L));
        binding.txtHindi1L.setTextColor(getColor(R.color.white));
        binding.txtFrench1L.setTextColor(getColor(R.color.white));
        binding.txtPortuguse1L.setTextColor(getColor(R.color.white));
        binding.txtSpanish1L.setTextColor(getColor(R.color.white));
        binding.txtItalian1L.setTextColor(getColor(R.color.white));
        binding.txtTurkey1L.setTextColor(getColor(R.color.white));
        binding.txtGirmen1L.setTextColor(getColor(R.color.white));
        binding.txtIndonesian1L.setTextColor(getColor(R.color.white));
        binding.txtArabic1L.setTextColor(getColor(R.color.white));
        binding.txtPolish1L.setTextColor(getColor(R.color.white));
        binding.txtKorean1L.setTextColor(getColor(R.color.white));
        binding.txtHebrew1L.setTextColor(getColor(R.color.white));

        binding.txtEnEnglish1L.setTextColor(getColor(R.color.select_color_1L));
        binding.txtEnHindi1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnFrench1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPortuguse1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnSpanish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnItalian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnTurkey1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnGirmen1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnIndonesian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnArabic1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPolish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnKorean1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHebrew1L.setTextColor(getColor(R.color.uncolorfornour_1L));
    }
    /**
     * Highlights Hindi, CallIntent code hi, in the same four passes: images, backgrounds, name
     * colors and label colors.
     */
    public void selectHindi(){
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcSelectEnglish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_selectedlanguage, binding.rcUnSelectHindi1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectFrench1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPortuguse1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectSpanish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectItalian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectTurkey1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectGirmen1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectIndonesian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectArabic1L);

        binding.rlllEnglish1L.setBackground(null);
        // The Hindi row takes the highlight background.
        binding.rlllHindi1L.setBackground(getResources().getDrawable(R.drawable.languagechoose_dtr));
        binding.rlllFrench1L.setBackground(null);
        binding.rlllPortuguse1L.setBackground(null);
        binding.rlllSpanish1L.setBackground(null);
        binding.rlllItalian1L.setBackground(null);
        binding.rlllTurkey1L.setBackground(null);
        binding.rlllGirmen1L.setBackground(null);
        binding.rlllIndonesian1L.setBackground(null);
        binding.rlllArabic1L.setBackground(null);

        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPolish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectKorean1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHebrew1L);

        binding.rlllPolish1L.setBackground(null);
        binding.rlllKorean1L.setBackground(null);
        binding.rlllHebrew1L.setBackground(null);

        binding.txtEnglish1L.setTextColor(getColor(R.color.white));
        binding.txtHindi1L.setTextColor(getColor(R.color.text_select_color_1L));
        binding.txtFrench1L.setTextColor(getColor(R.color.white));
        binding.txtPortuguse1L.setTextColor(getColor(R.color.white));
        binding.txtSpanish1L.setTextColor(getColor(R.color.white));
        binding.txtItalian1L.setTextColor(getColor(R.color.white));
        binding.txtTurkey1L.setTextColor(getColor(R.color.white));
        binding.txtGirmen1L.setTextColor(getColor(R.color.white));
        binding.txtIndonesian1L.setTextColor(getColor(R.color.white));
        binding.txtArabic1L.setTextColor(getColor(R.color.white));
        binding.txtPolish1L.setTextColor(getColor(R.color.white));
        binding.txtKorean1L.setTextColor(getColor(R.color.white));
        binding.txtHebrew1L.setTextColor(getColor(R.color.white));

        binding.txtEnEnglish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHindi1L.setTextColor(getColor(R.color.select_color_1L));
        binding.txtEnFrench1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPortuguse1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnSpanish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnItalian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnTurkey1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnGirmen1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnIndonesian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnArabic1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPolish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnKorean1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHebrew1L.setTextColor(getColor(R.color.uncolorfornour_1L));
    }
    /**
     * Highlights the Portuguese row, whose views are named Portuguse; CallIntent's code for it is
     * pt.
     */
    public void selectPortugal(){
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcSelectEnglish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHindi1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectFrench1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_selectedlanguage, binding.rcUnSelectPortuguse1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectSpanish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectItalian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectTurkey1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectGirmen1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectIndonesian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectArabic1L);

        binding.rlllEnglish1L.setBackground(null);
        binding.rlllHindi1L.setBackground(null);
        binding.rlllFrench1L.setBackground(null);
        // Only the Portuguese row keeps a background after this pass.
        binding.rlllPortuguse1L.setBackground(getResources().getDrawable(R.drawable.languagechoose_dtr));
        binding.rlllSpanish1L.setBackground(null);
        binding.rlllItalian1L.setBackground(null);
        binding.rlllTurkey1L.setBackground(null);
        binding.rlllGirmen1L.setBackground(null);
        binding.rlllIndonesian1L.setBackground(null);
        binding.rlllArabic1L.setBackground(null);

        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPolish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectKorean1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHebrew1L);

        binding.rlllPolish1L.setBackground(null);
        binding.rlllKorean1L.setBackground(null);
        binding.rlllHebrew1L.setBackground(null);

        binding.txtEnglish1L.setTextColor(getColor(R.color.white));
        binding.txtHindi1L.setTextColor(getColor(R.color.white));
        binding.txtFrench1L.setTextColor(getColor(R.color.white));
        binding.txtPortuguse1L.setTextColor(getColor(R.color.text_select_color_1L));
        binding.txtSpanish1L.setTextColor(getColor(R.color.white));
        binding.txtItalian1L.setTextColor(getColor(R.color.white));
        binding.txtTurkey1L.setTextColor(getColor(R.color.white));
        binding.txtGirmen1L.setTextColor(getColor(R.color.white));
        binding.txtIndonesian1L.setTextColor(getColor(R.color.white));
        binding.txtArabic1L.setTextColor(getColor(R.color.white));
        binding.txtPolish1L.setTextColor(getColor(R.color.white));
        binding.txtKorean1L.setTextColor(getColor(R.color.white));
        binding.txtHebrew1L.setTextColor(getColor(R.color.white));

        binding.txtEnEnglish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHindi1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnFrench1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPortuguse1L.setTextColor(getColor(R.color.select_color_1L));
        binding.txtEnSpanish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnItalian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnTurkey1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnGirmen1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnIndonesian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnArabic1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPolish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnKorean1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHebrew1L.setTextColor(getColor(R.color.uncolorfornour_1L));
    }

    /**
     * Highlights French, CallIntent code fr; the other twelve rows are written back to the
     * unselected look in each pass.
     */
    public void selectFrance(){
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcSelectEnglish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHindi1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_selectedlanguage, binding.rcUnSelectFrench1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPortuguse1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectSpanish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectItalian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectTurkey1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectGirmen1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectIndonesian1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectArabic1L);

        binding.rlllEnglish1L.setBackground(null);
        binding.rlllHindi1L.setBackground(null);
        // The French row gets the highlight drawable while the rest are cleared.
        binding.rlllFrench1L.setBackground(getResources().getDrawable(R.drawable.languagechoose_dtr));
        binding.rlllPortuguse1L.setBackground(null);
        binding.rlllSpanish1L.setBackground(null);
        binding.rlllItalian1L.setBackground(null);
        binding.rlllTurkey1L.setBackground(null);
        binding.rlllGirmen1L.setBackground(null);
        binding.rlllIndonesian1L.setBackground(null);
        binding.rlllArabic1L.setBackground(null);

        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectPolish1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectKorean1L);
        EnumHelpers.setMyLanguageImage(this, R.drawable.ic_f_english, binding.rcUnSelectHebrew1L);

        binding.rlllPolish1L.setBackground(null);
        binding.rlllKorean1L.setBackground(null);
        binding.rlllHebrew1L.setBackground(null);

        binding.txtEnglish1L.setTextColor(getColor(R.color.white));
        binding.txtHindi1L.setTextColor(getColor(R.color.white));
        binding.txtFrench1L.setTextColor(getColor(R.color.text_select_color_1L));
        binding.txtPortuguse1L.setTextColor(getColor(R.color.white));
        binding.txtSpanish1L.setTextColor(getColor(R.color.white));
        binding.txtItalian1L.setTextColor(getColor(R.color.white));
        binding.txtTurkey1L.setTextColor(getColor(R.color.white));
        binding.txtGirmen1L.setTextColor(getColor(R.color.white));
        binding.txtIndonesian1L.setTextColor(getColor(R.color.white));
        binding.txtArabic1L.setTextColor(getColor(R.color.white));
        binding.txtPolish1L.setTextColor(getColor(R.color.white));
        binding.txtKorean1L.setTextColor(getColor(R.color.white));
        binding.txtHebrew1L.setTextColor(getColor(R.color.white));

        binding.txtEnEnglish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHindi1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnFrench1L.setTextColor(getColor(R.color.select_color_1L));
        binding.txtEnPortuguse1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnSpanish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnItalian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnTurkey1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnGirmen1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnIndonesian1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnArabic1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnPolish1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnKorean1L.setTextColor(getColor(R.color.uncolorfornour_1L));
        binding.txtEnHebrew1L.setTextColor(getColor(R.color.uncolorfornour_1L));
    }

    /**
     * Drives a value from 0.3 to 1.0 every 1500 ms, forever. With RESTART it jumps back to 0.3 at
     * each cycle instead of reversing. The listener mode 3 decides what the value is applied to.
     * The animator is kept so that onDestroy can stop it.
     */
    private void startZoomOutAnimation() {
        // Create a ValueAnimator to animate a custom property
        ValueAnimator animator = ValueAnimator.ofFloat(0.3f, 1.0f);

        // Set the repeat count to -1 for infinite loop
        animator.setRepeatCount(ValueAnimator.INFINITE);

        // Restart from the start value on each repetition
        animator.setRepeatMode(ValueAnimator.RESTART);

        // Set the duration of the animation
        animator.setDuration(1500);

        // Set an update listener to handle changes to the animated value
        animator.addUpdateListener(new LanguageAnimationListener(this, 3));

        // Start the animation
        animator.start();
        // Only the most recently started animator is kept, so onDestroy cancels that one.
        zoomAnimator = animator;
    }

    /** The running zoom pulse, cancelled in onDestroy. */
    private ValueAnimator zoomAnimator;

    /** The endless zoom pulse ends with the screen, so it no longer holds the activity. */
    @Override
    protected void onDestroy() {
        // zoomAnimator is still null when onCreate threw for a missing view, since the pulse
        // starts only after binding succeeds.
        if (zoomAnimator != null) zoomAnimator.cancel();
        super.onDestroy();
    }






    /**
     * Picks the ad area by three checks in order: network, the ads status string, then the
     * native-language flag. Connected, status on and flag true loads a type-4 native ad into
     * native_detail, addcontain, banner_native and fl_shimemr; connected and on with any other
     * flag loads a banner into the last three; offline or any status other than on collapses
     * addcontain and hides the shimmer. Both string tests ignore case, so ON and TRUE also count.
     */
    public void refreshBignative() {
        // Network is checked first, so neither AppHelper string is read without a connection.
        if (AppHelper.isNetworkConnected(this)) {
            if (AppHelper.getAdsStatus(this).equalsIgnoreCase("on")) {
                // Debug logs only; they print the flag value and fixed text and do not affect
                // which branch runs.
                Log.d("VANUUU11", "refreshBignative: --native lannn---" + AppHelper.getIsNativeLanguage(this));
                if (AppHelper.getIsNativeLanguage(this).equalsIgnoreCase("true")) {
                    Log.d("VANUUU11", "refreshBignative: --iffff native truee---");
                    Log.d("VANUUU11", "refreshBignative: --id native---ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

                    // nativeAdType4 is a static field on AppHelper, so setting it to null right
                    // before loadNativeType4 drops the earlier value for every reader of that
                    // field, not only this screen.
                    AppHelper.nativeAdType4 = null;
                    AppHelper.loadNativeType4(this, native_detail, addcontain, banner_native, fl_shimemr);

                } else {
                    Log.d("VANUUU11", "refreshBignative: ----elseee native falsee---");
                    Log.d("VANUUU11", "refreshBignative: ---id banner---ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

                    // The banner path receives addcontain, banner_native and the shimmer, but not
                    // native_detail.
                    AppHelper.loadBanner(this, addcontain, banner_native, fl_shimemr);
                }
            } else {
                // A new RelativeLayout.LayoutParams carries no rules or margins, so any alignment
                // the layout file gave addcontain is dropped; it takes the full width and a height
                // that fits its content.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                addcontain.setLayoutParams(params);
                // GONE also removes the shimmer from layout, not only from view, so it takes no
                // space.
                fl_shimemr.setVisibility(View.GONE);

            }
        } else {
            // The same collapse as the ads-off case, reached when there is no connection.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            addcontain.setLayoutParams(params);
            fl_shimemr.setVisibility(View.GONE);

        }
    }

}
