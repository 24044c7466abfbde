/*
 * Routes every tap on the FirstSelect_Language screen through one listener type, with the
 * instance's option choosing the branch: 0 to 12 pick a language, 13 submits, and any other value
 * counts presses toward a confirmation dialog. Language taps write lang and Selectelang on the
 * screen and use its thirteen llclick counters, so that only a second straight tap on the same row
 * calls CallIntent. Submit reads lang, and the default branch shares btnclick with
 * LanguageDialogClickListener, whose cancel button sets it back to 0.
 */
package com.norsadex.clock.sleeptracker.Language;

import android.view.View;
import android.widget.Toast;

// Click handler for the FirstSelect_Language screen; `option` selects which row or button it serves.
public final class LanguageOptionClickListener implements View.OnClickListener {

    /**
     * One value per view, set once at construction; anything other than 0 to 13 behaves as the
     * dialog-press branch.
     */
    public final int option;
    /**
     * Every field this listener reads or writes belongs to this screen and is shared by all
     * instances created for it.
     */
    public final FirstSelect_Language screen;

    public LanguageOptionClickListener(FirstSelect_Language screen, int option) {
        this.option = option;
        this.screen = screen;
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
                screen.selectGerman();
                // German is option 0; the mapping runs through 12 Turkish and must match the
                // number each view's listener is built with.
                screen.lang = "de";
                screen.Selectelang = "German_Language";
                // Twelve counters are reset here, all but llclickgermen, which must survive to be
                // compared below.
                screen.llclickenglish = 0;
                screen.llclickhindi = 0;
                screen.llclickportuguse = 0;
                screen.llclickfrench = 0;
                screen.llclickspanish = 0;
                screen.llclickitalian = 0;
                screen.llclickturkey = 0;
                screen.llclickindonesian = 0;
                screen.llclickarabic = 0;
                screen.llclickhebrew = 0;
                screen.llclickpolish = 0;
                screen.llclickkorean = 0;
                // The comparison sees the value before the increment: tap one compares 0 and
                // stores 1, tap two compares 1, calls CallIntent and stores 2, and tap three
                // compares 2 and only stores 3.
                if (screen.llclickgermen++ == 1) {
                    screen.CallIntent();
                }
                // This runs after CallIntent too, so binding.lllOk1Ll is shown even on the tap that
                // continues.
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 1:
                // Indonesian
                screen.selectIndonesian();
                // Indonesian is written as "in", the older code Java's Locale has long used for
                // Indonesian, not "id".
                screen.lang = "in";
                screen.Selectelang = "Indonesia_Language";
                screen.llclickenglish = 0;
                screen.llclickhindi = 0;
                screen.llclickportuguse = 0;
                screen.llclickfrench = 0;
                screen.llclickspanish = 0;
                screen.llclickitalian = 0;
                screen.llclickturkey = 0;
                screen.llclickgermen = 0;
                screen.llclickarabic = 0;
                screen.llclickhebrew = 0;
                screen.llclickpolish = 0;
                screen.llclickkorean = 0;
                // Same rule as German: CallIntent runs on the tap where llclickindonesian was 1,
                // and on no other.
                if (screen.llclickindonesian++ == 1) {
                    screen.CallIntent();
                }
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 2:
                // Arabic
                screen.selectArabic();
                // lang and Selectelang are set before the counter check, so CallIntent on a
                // continuing tap sees this row's values.
                screen.lang = "ar";
                screen.Selectelang = "Arabic_Language";
                screen.llclickenglish = 0;
                screen.llclickhindi = 0;
                screen.llclickportuguse = 0;
                screen.llclickfrench = 0;
                screen.llclickspanish = 0;
                screen.llclickitalian = 0;
                screen.llclickturkey = 0;
                screen.llclickgermen = 0;
                screen.llclickindonesian = 0;
                screen.llclickhebrew = 0;
                screen.llclickpolish = 0;
                screen.llclickkorean = 0;
                // Reaching CallIntent takes two taps with no other row tapped between them, since
                // tapping any other row sets this counter to 0.
                if (screen.llclickarabic++ == 1) {
                    screen.CallIntent();
                }
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 3:
                // Polish
                screen.selectPolish();
                screen.lang = "pl";
                screen.Selectelang = "Polish_Language";
                screen.llclickenglish = 0;
                screen.llclickhindi = 0;
                screen.llclickportuguse = 0;
                screen.llclickfrench = 0;
                screen.llclickspanish = 0;
                screen.llclickitalian = 0;
                screen.llclickturkey = 0;
                screen.llclickgermen = 0;
                screen.llclickindonesian = 0;
                screen.llclickarabic = 0;
                screen.llclickhebrew = 0;
                screen.llclickkorean = 0;
                // After continuing once, the counter is at 2 and keeps rising on later Polish
                // taps, so they do nothing more until another row resets it.
                if (screen.llclickpolish++ == 1) {
                    screen.CallIntent();
                }
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 4:
                // Korean
                screen.selectKorean();
                screen.lang = "ko";
                screen.Selectelang = "Korean_Language";
                screen.llclickenglish = 0;
                screen.llclickhindi = 0;
                screen.llclickportuguse = 0;
                screen.llclickfrench = 0;
                screen.llclickspanish = 0;
                screen.llclickitalian = 0;
                screen.llclickturkey = 0;
                screen.llclickgermen = 0;
                screen.llclickindonesian = 0;
                screen.llclickarabic = 0;
                screen.llclickhebrew = 0;
                screen.llclickpolish = 0;
                // Korean's counter behaves like the rest: any other row zeroes it, and only its
                // second consecutive tap reaches CallIntent.
                if (screen.llclickkorean++ == 1) {
                    screen.CallIntent();
                }
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 5:
                // Hebrew — uses "iw" (ISO 639 legacy code) instead of "he"
                screen.selectHebrew();
                screen.lang = "iw";
                screen.Selectelang = "Hebrew_Language";
                screen.llclickenglish = 0;
                screen.llclickhindi = 0;
                screen.llclickportuguse = 0;
                screen.llclickfrench = 0;
                screen.llclickspanish = 0;
                screen.llclickitalian = 0;
                screen.llclickturkey = 0;
                screen.llclickgermen = 0;
                screen.llclickindonesian = 0;
                screen.llclickarabic = 0;
                screen.llclickpolish = 0;
                screen.llclickkorean = 0;
                if (screen.llclickhebrew++ == 1) {
                    screen.CallIntent();
                }
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 6:
                // English
                screen.selectEnglish();
                screen.lang = "en";
                // English keeps llclickenglish and zeroes the other twelve, the same shape as
                // every other row.
                screen.Selectelang = "English_Language";
                screen.llclickhindi = 0;
                screen.llclickportuguse = 0;
                screen.llclickfrench = 0;
                screen.llclickspanish = 0;
                screen.llclickitalian = 0;
                screen.llclickturkey = 0;
                screen.llclickgermen = 0;
                screen.llclickindonesian = 0;
                screen.llclickarabic = 0;
                screen.llclickhebrew = 0;
                screen.llclickpolish = 0;
                screen.llclickkorean = 0;
                // Example: an English tap, a Hindi tap, then an English tap leaves English at 1,
                // since the Hindi tap reset it to 0; one more English tap is needed.
                if (screen.llclickenglish++ == 1) {
                    screen.CallIntent();
                }
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 7:
                // Hindi
                screen.selectHindi();
                screen.lang = "hi";
                screen.Selectelang = "Hindi_Language";
                // Adding a language means adding its reset line to every existing case as well as
                // writing a new case with its own counter.
                screen.llclickenglish = 0;
                screen.llclickportuguse = 0;
                screen.llclickfrench = 0;
                screen.llclickspanish = 0;
                screen.llclickitalian = 0;
                screen.llclickturkey = 0;
                screen.llclickgermen = 0;
                screen.llclickindonesian = 0;
                screen.llclickarabic = 0;
                screen.llclickhebrew = 0;
                screen.llclickpolish = 0;
                screen.llclickkorean = 0;
                // Hindi's code "hi" replaces whatever code the previous tap stored, even if that
                // row had already continued once.
                if (screen.llclickhindi++ == 1) {
                    screen.CallIntent();
                }
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 8:
                // Portuguese
                screen.selectPortugal();
                screen.lang = "pt";
                // Selectelang keys do not follow the code letters ("pt" with "Portugal_Language",
                // "fr" with "France_Language"), so each code and key pair must be edited together.
                screen.Selectelang = "Portugal_Language";
                screen.llclickenglish = 0;
                screen.llclickhindi = 0;
                screen.llclickfrench = 0;
                screen.llclickspanish = 0;
                screen.llclickitalian = 0;
                screen.llclickturkey = 0;
                screen.llclickgermen = 0;
                screen.llclickindonesian = 0;
                screen.llclickarabic = 0;
                screen.llclickhebrew = 0;
                screen.llclickpolish = 0;
                screen.llclickkorean = 0;
                if (screen.llclickportuguse++ == 1) {
                    screen.CallIntent();
                }
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 9:
                // French
                screen.selectFrance();
                screen.lang = "fr";
                screen.Selectelang = "France_Language";
                screen.llclickenglish = 0;
                screen.llclickhindi = 0;
                screen.llclickportuguse = 0;
                screen.llclickspanish = 0;
                screen.llclickitalian = 0;
                screen.llclickturkey = 0;
                screen.llclickgermen = 0;
                screen.llclickindonesian = 0;
                screen.llclickarabic = 0;
                screen.llclickhebrew = 0;
                screen.llclickpolish = 0;
                screen.llclickkorean = 0;
                // The check passes only when llclickfrench was exactly 1, so a value left at 2
                // from earlier taps needs a reset by another row first.
                if (screen.llclickfrench++ == 1) {
                    screen.CallIntent();
                }
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 10:
                // Spanish
                screen.selectSpanies();
                screen.lang = "es";
                screen.Selectelang = "Spanish_Language";
                screen.llclickenglish = 0;
                screen.llclickhindi = 0;
                screen.llclickportuguse = 0;
                screen.llclickfrench = 0;
                screen.llclickitalian = 0;
                screen.llclickturkey = 0;
                screen.llclickgermen = 0;
                screen.llclickindonesian = 0;
                screen.llclickarabic = 0;
                screen.llclickhebrew = 0;
                screen.llclickpolish = 0;
                screen.llclickkorean = 0;
                // As elsewhere, tapping the row a third time does not call CallIntent again,
                // because only a stored 1 passes the check.
                if (screen.llclickspanish++ == 1) {
                    screen.CallIntent();
                }
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 11:
                // Italian
                screen.selectItalian();
                // Rewriting lang on every tap, first or repeat, keeps it equal to the last row
                // tapped, which is the value the submit branch tests.
                screen.lang = "it";
                screen.Selectelang = "Italian_Language";
                screen.llclickenglish = 0;
                screen.llclickhindi = 0;
                screen.llclickportuguse = 0;
                screen.llclickfrench = 0;
                screen.llclickspanish = 0;
                screen.llclickturkey = 0;
                screen.llclickgermen = 0;
                screen.llclickindonesian = 0;
                screen.llclickarabic = 0;
                screen.llclickhebrew = 0;
                screen.llclickpolish = 0;
                screen.llclickkorean = 0;
                if (screen.llclickitalian++ == 1) {
                    screen.CallIntent();
                }
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 12:
                // Turkish
                screen.selectTurkish();
                screen.lang = "tr";
                screen.Selectelang = "Turkish_Language";
                screen.llclickenglish = 0;
                screen.llclickhindi = 0;
                screen.llclickportuguse = 0;
                screen.llclickfrench = 0;
                screen.llclickspanish = 0;
                screen.llclickitalian = 0;
                screen.llclickgermen = 0;
                screen.llclickindonesian = 0;
                screen.llclickarabic = 0;
                screen.llclickhebrew = 0;
                screen.llclickpolish = 0;
                screen.llclickkorean = 0;
                // Turkish, option 12, is the last language case; 13 is the submit button.
                if (screen.llclickturkey++ == 1) {
                    screen.CallIntent();
                }
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 13:
                // Submit on the language screen
                if (screen.lang.equals("")) {
                    Toast.makeText(screen, "Please Select Language", Toast.LENGTH_SHORT).show();
                } else {
                    // Once lang is set, submit goes straight to CallIntent, with no counter check
                    // and no dialog.
                    screen.CallIntent();
                }
                return;
            default:
                // The third press opens the confirmation dialog.
                if (++screen.btnclick == 3) {
                    screen.ConfirmDialog();
                    return;
                }
                // Below 3 and above 3, a press only raises btnclick.
                return;
        }
    }
}
