/*
 * Handles taps on the Change_Language screen. Each language mode sets the static
 * Change_Language.count to 1, calls the activity's select method for that language and stores its
 * code in activity.lang; mode 6 is back. Mode 0 confirms the choice. If count is 1, it passes lang
 * to AppHelper.setLanguage, applies it with Change_Language.applyLanguage and finishes; otherwise
 * it reapplies the language saved in LanguagePrefs and finishes. A selection must come before mode
 * 0 for a new choice to be used.
 */
package com.norsadex.clock.sleeptracker.Language;

import android.util.Log;
import android.view.View;

public final class ChangeLanguageClickListener implements View.OnClickListener {
    public final int mode;
    public final Change_Language activity;

    public ChangeLanguageClickListener(Change_Language activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // count is static, so a selection made through any instance counts, and nothing in
                // this listener sets it back to another value.
                if (Change_Language.count == 1) {
                    // Passes the chosen code to AppHelper.setLanguage before it is applied.
                    com.google.firebase.AppHelper.setLanguage(this.activity, this.activity.lang);

                    // Each of the 13 codes that a selection mode can store has a branch here. For
                    // example, mode 2 followed by mode 0 stores "ar" and then applies "ar". A code
                    // outside this list is still passed to setLanguage, but it is not applied
                    // before the activity finishes.
                    if (activity.lang.equals("en")) {
                        Log.d("HNHNHNHNHN", "onClick:englishhh ");
                        Change_Language.applyLanguage(activity, "en");
                    } else if (activity.lang.equals("hi")) {
                        Log.d("HNHNHNHNHN", "onClick:hindi ");
                        Change_Language.applyLanguage(activity, "hi");
                    } else if (activity.lang.equals("pt")) {
                        Change_Language.applyLanguage(activity, "pt");
                    } else if (activity.lang.equals("fr")) {
                        Change_Language.applyLanguage(activity, "fr");
                    } else if (activity.lang.equals("es")) {
                        Change_Language.applyLanguage(activity, "es");
                    } else if (activity.lang.equals("it")) {
                        Change_Language.applyLanguage(activity, "it");
                    } else if (activity.lang.equals("tr")) {
                        Change_Language.applyLanguage(activity, "tr");
                    } else if (activity.lang.equals("de")) {
                        Change_Language.applyLanguage(activity, "de");
                    } else if (activity.lang.equals("in")) {
                        Change_Language.applyLanguage(activity, "in");
                    } else if (activity.lang.equals("ar")) {
                        Change_Language.applyLanguage(activity, "ar");
                    } else if (activity.lang.equals("pl")) {
                        Change_Language.applyLanguage(activity, "pl");
                    } else if (activity.lang.equals("iw")) {
                        Change_Language.applyLanguage(activity, "iw");
                    } else if (activity.lang.equals("ko")) {
                        Change_Language.applyLanguage(activity, "ko");
                    }
                    activity.finish();
                } else {
                    // With no selection made, the language saved in LanguagePrefs is applied,
                    // which is "en" when nothing was saved.
                    Change_Language.applyLanguage(activity, activity.languagePrefs.getLanguage());
                    activity.finish();
                }
                return;
            case 1:
                // count is set before the select call and lang after it, so the select method runs
                // while the previous lang is still set.
                Change_Language.count = 1;
                activity.selectIndonesian();
                activity.lang = "in";
                return;
            case 2:
                Change_Language.count = 1;
                activity.selectArabic();
                activity.lang = "ar";
                return;
            case 3:
                Change_Language.count = 1;
                activity.selectPolish();
                activity.lang = "pl";
                return;
            case 4:
                Change_Language.count = 1;
                activity.selectKorean();
                activity.lang = "ko";
                return;
            case 5:
                Change_Language.count = 1;
                activity.selectHebrew();
                activity.lang = "iw";
                return;
            case 6:
                // Back leaves count and lang untouched.
                activity.onBackPressed();
                return;
            case 7:
                Change_Language.count = 1;
                activity.selectEnglish();
                activity.lang = "en";
                return;
            case 8:
                Change_Language.count = 1;
                activity.selectHindi();
                activity.lang = "hi";
                return;
            case 9:
                Change_Language.count = 1;
                activity.selectPortugal();
                activity.lang = "pt";
                return;
            case 10:
                Change_Language.count = 1;
                activity.selectFrance();
                activity.lang = "fr";
                return;
            case 11:
                Change_Language.count = 1;
                activity.selectSpanies();
                activity.lang = "es";
                return;
            case 12:
                Change_Language.count = 1;
                activity.selectItalian();
                activity.lang = "it";
                return;
            case 13:
                Change_Language.count = 1;
                activity.selectTurkish();
                activity.lang = "tr";
                return;
            // Any mode with no case above, such as 14, selects German with code "de".
            default:
                Change_Language.count = 1;
                this.activity.selectGerman();
                this.activity.lang = "de";
        }
    }
}
