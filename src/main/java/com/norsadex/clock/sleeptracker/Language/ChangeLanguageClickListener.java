package com.norsadex.clock.sleeptracker.Language;

import android.util.Log;
import android.view.View;

/**
 * One listener class for every language row: mode 0 confirms, 6 goes back, and the others choose a
 * language.
 */
public final class ChangeLanguageClickListener implements View.OnClickListener {
    public final int mode;
    public final Change_Language language;

    public ChangeLanguageClickListener(Change_Language language, int mode) {
        this.mode = mode;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // count is static, so a choice made in any Change_Language instance counts until
                // it is reset.
                if (Change_Language.count == 1) {
                    // Passes the chosen code to firebase.b_2.F before it is applied.
                    com.google.firebase.b_2.F(this.language, this.language.lang);

                    // Only these thirteen codes are applied; any other lang value skips
                    // applyLanguage but still finishes.
                    if (language.lang.equals("en")) {
                        Log.d("HNHNHNHNHN", "onClick:englishhh ");
                        Change_Language.applyLanguage(language, "en");
                    } else if (language.lang.equals("hi")) {
                        Log.d("HNHNHNHNHN", "onClick:hindi ");
                        Change_Language.applyLanguage(language, "hi");
                    } else if (language.lang.equals("pt")) {
                        Change_Language.applyLanguage(language, "pt");
                    } else if (language.lang.equals("fr")) {
                        Change_Language.applyLanguage(language, "fr");
                    } else if (language.lang.equals("es")) {
                        Change_Language.applyLanguage(language, "es");
                    } else if (language.lang.equals("it")) {
                        Change_Language.applyLanguage(language, "it");
                    } else if (language.lang.equals("tr")) {
                        Change_Language.applyLanguage(language, "tr");
                    } else if (language.lang.equals("de")) {
                        Change_Language.applyLanguage(language, "de");
                    } else if (language.lang.equals("in")) {
                        Change_Language.applyLanguage(language, "in");
                    } else if (language.lang.equals("ar")) {
                        Change_Language.applyLanguage(language, "ar");
                    } else if (language.lang.equals("pl")) {
                        Change_Language.applyLanguage(language, "pl");
                    } else if (language.lang.equals("iw")) {
                        Change_Language.applyLanguage(language, "iw");
                    } else if (language.lang.equals("ko")) {
                        Change_Language.applyLanguage(language, "ko");
                    }
                    language.finish();
                } else {
                    // With nothing picked, the stored language, or "en" by default, is applied
                    // again before closing.
                    Change_Language.applyLanguage(language, language.languagePrefs.getLanguage());
                    language.finish();
                }
                return;
            case 1:
                // Every pick sets count to 1, so a later confirm applies lang instead of the
                // stored value.
                Change_Language.count = 1;
                // The row is highlighted first, then lang is set; confirm reads only lang.
                language.selectIndonesian();
                language.lang = "in";
                return;
            case 2:
                Change_Language.count = 1;
                language.selectArabic();
                language.lang = "ar";
                return;
            case 3:
                Change_Language.count = 1;
                language.selectPolish();
                language.lang = "pl";
                return;
            case 4:
                Change_Language.count = 1;
                language.selectKorean();
                language.lang = "ko";
                return;
            case 5:
                Change_Language.count = 1;
                language.selectHebrew();
                language.lang = "iw";
                return;
            case 6:
                language.onBackPressed();
                return;
            case 7:
                Change_Language.count = 1;
                language.selectEnglish();
                language.lang = "en";
                return;
            case 8:
                Change_Language.count = 1;
                language.selectHindi();
                language.lang = "hi";
                return;
            case 9:
                Change_Language.count = 1;
                language.selectPortugal();
                language.lang = "pt";
                return;
            case 10:
                Change_Language.count = 1;
                language.selectFrance();
                language.lang = "fr";
                return;
            case 11:
                Change_Language.count = 1;
                language.selectSpanies();
                language.lang = "es";
                return;
            case 12:
                Change_Language.count = 1;
                language.selectItalian();
                language.lang = "it";
                return;
            case 13:
                Change_Language.count = 1;
                language.selectTurkish();
                language.lang = "tr";
                return;
            // Any mode not listed, including 14, selects German.
            default:
                Change_Language.count = 1;
                this.language.selectGerman();
                this.language.lang = "de";
        }
    }
}
