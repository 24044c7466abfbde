/*
 * Handles taps on the Change_Language_My screen with the same mode layout as the Change_Language
 * listener, but its flag is the static Change_Language_My.countMy. Modes 1 to 5 and 7 to 13, plus
 * any unmatched mode, mark a choice: they set countMy to 1, call the activity's select method and
 * store a language code in lang. Mode 6 calls onBackPressed. Mode 0 confirms: with countMy at 1 it
 * reports lang to AppHelper.setLanguage, applies the matching code and finishes; otherwise it
 * reapplies the stored LanguagePrefs value and finishes.
 */
package com.norsadex.clock.sleeptracker.Language;

import android.util.Log;
import android.view.View;

public final class ChangeLanguageMyClickListener implements View.OnClickListener {
    public final int mode;
    public final Change_Language_My activity;

    public ChangeLanguageMyClickListener(Change_Language_My activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // countMy is separate from Change_Language.count, so choosing a language on one
                // screen does not mark a choice on the other.
                if (Change_Language_My.countMy == 1) {
                    // The selected code goes to AppHelper.setLanguage before being applied.
                    com.google.firebase.AppHelper.setLanguage(this.activity, this.activity.lang);

                    // The chain covers exactly the 13 codes the selection modes can store. A mode
                    // 7 tap followed by mode 0 stores "en", logs it and applies "en". An unlisted
                    // code is reported to AppHelper but not applied, and the activity still
                    // finishes.
                    if (activity.lang.equals("en")) {
                        Log.d("HNHNHNHNHN", "onClick:englishhh ");
                        Change_Language_My.applyLanguage(activity, "en");
                    } else if (activity.lang.equals("hi")) {
                        Log.d("HNHNHNHNHN", "onClick:hindi ");
                        Change_Language_My.applyLanguage(activity, "hi");
                    } else if (activity.lang.equals("pt")) {
                        Change_Language_My.applyLanguage(activity, "pt");
                    } else if (activity.lang.equals("fr")) {
                        Change_Language_My.applyLanguage(activity, "fr");
                    } else if (activity.lang.equals("es")) {
                        Change_Language_My.applyLanguage(activity, "es");
                    } else if (activity.lang.equals("it")) {
                        Change_Language_My.applyLanguage(activity, "it");
                    } else if (activity.lang.equals("tr")) {
                        Change_Language_My.applyLanguage(activity, "tr");
                    } else if (activity.lang.equals("de")) {
                        Change_Language_My.applyLanguage(activity, "de");
                    } else if (activity.lang.equals("in")) {
                        Change_Language_My.applyLanguage(activity, "in");
                    } else if (activity.lang.equals("ar")) {
                        Change_Language_My.applyLanguage(activity, "ar");
                    } else if (activity.lang.equals("pl")) {
                        Change_Language_My.applyLanguage(activity, "pl");
                    } else if (activity.lang.equals("iw")) {
                        Change_Language_My.applyLanguage(activity, "iw");
                    } else if (activity.lang.equals("ko")) {
                        Change_Language_My.applyLanguage(activity, "ko");
                    }
                    activity.finish();
                } else {
                    // No choice was marked, so the saved language from LanguagePrefs is reapplied;
                    // with nothing saved, that is "en".
                    Change_Language_My.applyLanguage(activity, activity.languagePrefs.getLanguage());
                    activity.finish();
                }
                return;
            case 1:
                // Each selection sets countMy, then calls the select method, then assigns lang, so
                // the select method still sees the code from the previous choice, if there was
                // one.
                Change_Language_My.countMy = 1;
                this.activity.selectIndonesian();
                this.activity.lang = "in";
                return;
            case 2:
                Change_Language_My.countMy = 1;
                this.activity.selectArabic();
                this.activity.lang = "ar";
                return;
            case 3:
                Change_Language_My.countMy = 1;
                this.activity.selectPolish();
                this.activity.lang = "pl";
                return;
            case 4:
                Change_Language_My.countMy = 1;
                this.activity.selectKorean();
                this.activity.lang = "ko";
                return;
            case 5:
                Change_Language_My.countMy = 1;
                this.activity.selectHebrew();
                this.activity.lang = "iw";
                return;
            case 6:
                // Back leaves countMy and lang as they were.
                this.activity.onBackPressed();
                return;
            case 7:
                Change_Language_My.countMy = 1;
                this.activity.selectEnglish();
                this.activity.lang = "en";
                return;
            case 8:
                Change_Language_My.countMy = 1;
                this.activity.selectHindi();
                this.activity.lang = "hi";
                return;
            case 9:
                Change_Language_My.countMy = 1;
                this.activity.selectPortugal();
                this.activity.lang = "pt";
                return;
            case 10:
                Change_Language_My.countMy = 1;
                this.activity.selectFrance();
                this.activity.lang = "fr";
                return;
            case 11:
                Change_Language_My.countMy = 1;
                this.activity.selectSpanies();
                this.activity.lang = "es";
                return;
            case 12:
                Change_Language_My.countMy = 1;
                this.activity.selectItalian();
                this.activity.lang = "it";
                return;
            case 13:
                Change_Language_My.countMy = 1;
                this.activity.selectTurkish();
                this.activity.lang = "tr";
                return;
            // Reached for mode 14 and any other value without a case; it chooses German, with code
            // "de".
            default:
                Change_Language_My.countMy = 1;
                this.activity.selectGerman();
                this.activity.lang = "de";
        }
    }
}
