package com.norsadex.clock.sleeptracker.Language;

import android.view.View;
import android.widget.Toast;

// Click handler for the FirstSelect_Language screen; `option` selects which row or button it serves.
public final class LanguageOptionClickListener implements View.OnClickListener {

    /**
     * Row index 0–12 picks a language, 13 is the submit button, and any other value is the counted
     * button that opens the confirmation dialog.
     */
    public final int option;
    /**
     * Every case reads and writes this activity's fields directly, so the field names here must
     * match FirstSelect_Language.
     */
    public final FirstSelect_Language language;

    /**
     * The listener holds no state of its own; all counters live on the activity, so several
     * listener instances share them.
     */
    public LanguageOptionClickListener(FirstSelect_Language language, int option) {
        this.option = option;
        this.language = language;
    }

    @Override
    public void onClick(View view) {
        // Selecting a row clears the other rows' click counters; a second click on the same row continues.
        switch (option) {
            // Each language case runs the same steps in the same order: mark the row, store the
            // locale code and the name key, zero every other row's counter, bump this row's
            // counter, then show binding.lllOk1Ll.
            case 0:
                // German
                language.selectGerman();
                // This code is what case 13 tests against the empty string to decide whether
                // anything was picked.
                language.lang = "de";
                language.Selectelang = "German_Language";
                // This row's own counter is not zeroed here, so repeated taps on the same row keep
                // counting.
                language.llclickenglish = 0;
                language.llclickhindi = 0;
                language.llclickportuguse = 0;
                language.llclickfrench = 0;
                language.llclickspanish = 0;
                language.llclickitalian = 0;
                language.llclickturkey = 0;
                language.llclickindonesian = 0;
                language.llclickarabic = 0;
                language.llclickhebrew = 0;
                language.llclickpolish = 0;
                language.llclickkorean = 0;
                // The post-increment compares the old value. The first tap goes 0→1 with no call,
                // and the second goes 1→2 and calls CallIntent. A third tap goes 2→3 and does not
                // call again. Only the second consecutive tap on the same row continues.
                if (language.llclickgermen++ == 1) {
                    language.CallIntent();
                }
                // This runs after CallIntent too, so binding.lllOk1Ll is shown even on the tap that
                // continues.
                language.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 1:
                // Indonesian
                language.selectIndonesian();
                language.lang = "in";
                language.Selectelang = "Indonesia_Language";
                language.llclickenglish = 0;
                language.llclickhindi = 0;
                language.llclickportuguse = 0;
                language.llclickfrench = 0;
                language.llclickspanish = 0;
                language.llclickitalian = 0;
                language.llclickturkey = 0;
                language.llclickgermen = 0;
                language.llclickarabic = 0;
                language.llclickhebrew = 0;
                language.llclickpolish = 0;
                language.llclickkorean = 0;
                // Same rule as the German row: only the tap that moves the counter from 1 to 2
                // continues.
                if (language.llclickindonesian++ == 1) {
                    language.CallIntent();
                }
                language.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 2:
                // Arabic
                language.selectArabic();
                language.lang = "ar";
                language.Selectelang = "Arabic_Language";
                language.llclickenglish = 0;
                language.llclickhindi = 0;
                language.llclickportuguse = 0;
                language.llclickfrench = 0;
                language.llclickspanish = 0;
                language.llclickitalian = 0;
                language.llclickturkey = 0;
                language.llclickgermen = 0;
                language.llclickindonesian = 0;
                language.llclickhebrew = 0;
                language.llclickpolish = 0;
                language.llclickkorean = 0;
                // Same rule: the counter must already be 1, so tapping a different row in between
                // restarts the count.
                if (language.llclickarabic++ == 1) {
                    language.CallIntent();
                }
                language.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 3:
                // Polish
                language.selectPolish();
                language.lang = "pl";
                language.Selectelang = "Polish_Language";
                language.llclickenglish = 0;
                language.llclickhindi = 0;
                language.llclickportuguse = 0;
                language.llclickfrench = 0;
                language.llclickspanish = 0;
                language.llclickitalian = 0;
                language.llclickturkey = 0;
                language.llclickgermen = 0;
                language.llclickindonesian = 0;
                language.llclickarabic = 0;
                language.llclickhebrew = 0;
                language.llclickkorean = 0;
                // Same rule: only the second consecutive tap on this row continues.
                if (language.llclickpolish++ == 1) {
                    language.CallIntent();
                }
                language.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 4:
                // Korean
                language.selectKorean();
                language.lang = "ko";
                language.Selectelang = "Korean_Language";
                language.llclickenglish = 0;
                language.llclickhindi = 0;
                language.llclickportuguse = 0;
                language.llclickfrench = 0;
                language.llclickspanish = 0;
                language.llclickitalian = 0;
                language.llclickturkey = 0;
                language.llclickgermen = 0;
                language.llclickindonesian = 0;
                language.llclickarabic = 0;
                language.llclickhebrew = 0;
                language.llclickpolish = 0;
                // Same rule: only the second consecutive tap on this row continues.
                if (language.llclickkorean++ == 1) {
                    language.CallIntent();
                }
                language.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 5:
                // Hebrew — uses "iw" (ISO 639 legacy code) instead of "he"
                language.selectHebrew();
                // This value is compared with "" by case 13, like every other code set here.
                language.lang = "iw";
                language.Selectelang = "Hebrew_Language";
                language.llclickenglish = 0;
                language.llclickhindi = 0;
                language.llclickportuguse = 0;
                language.llclickfrench = 0;
                language.llclickspanish = 0;
                language.llclickitalian = 0;
                language.llclickturkey = 0;
                language.llclickgermen = 0;
                language.llclickindonesian = 0;
                language.llclickarabic = 0;
                language.llclickpolish = 0;
                language.llclickkorean = 0;
                // Same rule: only the second consecutive tap on this row continues.
                if (language.llclickhebrew++ == 1) {
                    language.CallIntent();
                }
                language.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 6:
                // English
                language.selectEnglish();
                language.lang = "en";
                language.Selectelang = "English_Language";
                // llclickenglish is left out of this list because it is this row's own counter.
                language.llclickhindi = 0;
                language.llclickportuguse = 0;
                language.llclickfrench = 0;
                language.llclickspanish = 0;
                language.llclickitalian = 0;
                language.llclickturkey = 0;
                language.llclickgermen = 0;
                language.llclickindonesian = 0;
                language.llclickarabic = 0;
                language.llclickhebrew = 0;
                language.llclickpolish = 0;
                language.llclickkorean = 0;
                // Same rule: only the second consecutive tap on this row continues.
                if (language.llclickenglish++ == 1) {
                    language.CallIntent();
                }
                language.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 7:
                // Hindi
                language.selectHindi();
                language.lang = "hi";
                language.Selectelang = "Hindi_Language";
                language.llclickenglish = 0;
                language.llclickportuguse = 0;
                language.llclickfrench = 0;
                language.llclickspanish = 0;
                language.llclickitalian = 0;
                language.llclickturkey = 0;
                language.llclickgermen = 0;
                language.llclickindonesian = 0;
                language.llclickarabic = 0;
                language.llclickhebrew = 0;
                language.llclickpolish = 0;
                language.llclickkorean = 0;
                // Same rule: only the second consecutive tap on this row continues.
                if (language.llclickhindi++ == 1) {
                    language.CallIntent();
                }
                language.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 8:
                // Portuguese
                language.selectPortugal();
                language.lang = "pt";
                language.Selectelang = "Portugal_Language";
                language.llclickenglish = 0;
                language.llclickhindi = 0;
                language.llclickfrench = 0;
                language.llclickspanish = 0;
                language.llclickitalian = 0;
                language.llclickturkey = 0;
                language.llclickgermen = 0;
                language.llclickindonesian = 0;
                language.llclickarabic = 0;
                language.llclickhebrew = 0;
                language.llclickpolish = 0;
                language.llclickkorean = 0;
                // Same rule: only the second consecutive tap on this row continues.
                if (language.llclickportuguse++ == 1) {
                    language.CallIntent();
                }
                language.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 9:
                // French
                language.selectFrance();
                language.lang = "fr";
                language.Selectelang = "France_Language";
                language.llclickenglish = 0;
                language.llclickhindi = 0;
                language.llclickportuguse = 0;
                language.llclickspanish = 0;
                language.llclickitalian = 0;
                language.llclickturkey = 0;
                language.llclickgermen = 0;
                language.llclickindonesian = 0;
                language.llclickarabic = 0;
                language.llclickhebrew = 0;
                language.llclickpolish = 0;
                language.llclickkorean = 0;
                // Same rule: only the second consecutive tap on this row continues.
                if (language.llclickfrench++ == 1) {
                    language.CallIntent();
                }
                language.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 10:
                // Spanish
                language.selectSpanies();
                language.lang = "es";
                language.Selectelang = "Spanish_Language";
                language.llclickenglish = 0;
                language.llclickhindi = 0;
                language.llclickportuguse = 0;
                language.llclickfrench = 0;
                language.llclickitalian = 0;
                language.llclickturkey = 0;
                language.llclickgermen = 0;
                language.llclickindonesian = 0;
                language.llclickarabic = 0;
                language.llclickhebrew = 0;
                language.llclickpolish = 0;
                language.llclickkorean = 0;
                // Same rule: only the second consecutive tap on this row continues.
                if (language.llclickspanish++ == 1) {
                    language.CallIntent();
                }
                language.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 11:
                // Italian
                language.selectItalian();
                language.lang = "it";
                language.Selectelang = "Italian_Language";
                language.llclickenglish = 0;
                language.llclickhindi = 0;
                language.llclickportuguse = 0;
                language.llclickfrench = 0;
                language.llclickspanish = 0;
                language.llclickturkey = 0;
                language.llclickgermen = 0;
                language.llclickindonesian = 0;
                language.llclickarabic = 0;
                language.llclickhebrew = 0;
                language.llclickpolish = 0;
                language.llclickkorean = 0;
                // Same rule: only the second consecutive tap on this row continues.
                if (language.llclickitalian++ == 1) {
                    language.CallIntent();
                }
                language.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 12:
                // Turkish
                language.selectTurkish();
                language.lang = "tr";
                language.Selectelang = "Turkish_Language";
                language.llclickenglish = 0;
                language.llclickhindi = 0;
                language.llclickportuguse = 0;
                language.llclickfrench = 0;
                language.llclickspanish = 0;
                language.llclickitalian = 0;
                language.llclickgermen = 0;
                language.llclickindonesian = 0;
                language.llclickarabic = 0;
                language.llclickhebrew = 0;
                language.llclickpolish = 0;
                language.llclickkorean = 0;
                // Same rule: only the second consecutive tap on this row continues.
                if (language.llclickturkey++ == 1) {
                    language.CallIntent();
                }
                language.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 13:
                // Submit on the language screen
                if (language.lang.equals("")) {
                    Toast.makeText(language, "Please Select Language", Toast.LENGTH_SHORT).show();
                } else {
                    // Submit continues after a single tap, unlike the rows, which need two taps on
                    // the same row.
                    language.CallIntent();
                }
                return;
            default:
                // The third press opens the confirmation dialog.
                if (++language.btnclick == 3) {
                    language.ConfirmDialog();
                    return;
                }
                return;
        }
    }
}
