/*
 * Handles every tap on the FirstSelect_Language_My screen through one listener class, and each
 * instance's option picks the branch: 0 to 12 pick a language, 13 submits, and any other value
 * counts presses toward the confirmation dialog. A language tap writes the chosen code and name
 * key into the screen's lang and Selectelang fields. It then uses the screen's per-language
 * llclick counters to tell a first tap from a repeat. Submit reads lang, the dialog path reads
 * btnclick, and LanguageMyDialogClickListener resets btnclick when its cancel button is pressed.
 */
package com.norsadex.clock.sleeptracker.Language;

import android.view.View;
import android.widget.Toast;

// Click handler for the FirstSelect_Language_My screen; `option` selects which row or button it serves.
public final class LanguageMyOptionClickListener implements View.OnClickListener {

    /**
     * Set once at construction, with one instance per view; a value outside 0 to 13 always lands
     * in the default branch.
     */
    public final int option;
    /**
     * All state this listener changes lives on this screen, so instances built for different rows
     * see each other's updates.
     */
    public final FirstSelect_Language_My screen;

    public LanguageMyOptionClickListener(FirstSelect_Language_My screen, int option) {
        this.option = option;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Selecting a row clears the other rows' click counters; a second click on the same row continues.
        switch (option) {
            // Each language case runs the same steps in the same order: mark the row, store the
            // code and name key, zero the other counters, bump this row's counter, then show
            // binding.lllOk1Ll.
            case 0:
                // German
                screen.selectGerman();
                // lang is what the submit branch checks, and it stays set until a tap on another
                // row overwrites it.
                screen.lang = "de";
                screen.Selectelang = "German_Language";
                // Twelve of the thirteen llclick counters are zeroed, all but German's, so tapping
                // a different row breaks the streak and coming back needs two fresh taps.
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
                // Postfix increment compares the old value: from 0, the first tap compares 0 and
                // leaves 1, the second compares 1 and calls CallIntent leaving 2, and a third
                // compares 2 and does nothing, so only exactly the second straight tap continues.
                if (screen.llclickgermen++ == 1) {
                    screen.CallIntent();
                }
                // Runs whether or not CallIntent was just called, so binding.lllOk1Ll ends up
                // visible after every language tap.
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 1:
                // Indonesian
                screen.selectIndonesian();
                // Indonesian is stored as "in", the older code Java's Locale has long used for
                // Indonesian, rather than "id".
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
                // Same two-tap rule as German: the counter reads 0, 1 and 2 on successive taps,
                // and only the tap that compares 1 calls CallIntent.
                if (screen.llclickindonesian++ == 1) {
                    screen.CallIntent();
                }
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 2:
                // Arabic
                screen.selectArabic();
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
                // A counter never resets itself; after the second tap it keeps growing on further
                // taps until another row zeroes it.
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
                // With llclickpolish left at 2 or more, tapping Polish again only re-marks the
                // row; another language must be tapped first to get a new pair of taps.
                if (screen.llclickpolish++ == 1) {
                    screen.CallIntent();
                }
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 4:
                // Korean
                screen.selectKorean();
                // The code "ko" and the key "Korean_Language" are written before the counters
                // change, so they are already set when CallIntent runs on the continuing tap.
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
                if (screen.llclickkorean++ == 1) {
                    screen.CallIntent();
                }
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 5:
                // Hebrew — uses "iw" (ISO 639 legacy code, NOT the modern "he")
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
                // The English case zeroes the twelve other counters and keeps llclickenglish,
                // which is the one it increments below.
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
                if (screen.llclickenglish++ == 1) {
                    screen.CallIntent();
                }
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 7:
                // Hindi
                screen.selectHindi();
                // Each case repeats the whole zeroing list, so adding a language means adding its
                // counter reset to every existing case as well as writing a new case.
                screen.lang = "hi";
                screen.Selectelang = "Hindi_Language";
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
                // Tapping Hindi once after English leaves English at 0 and Hindi at 1; a second
                // Hindi tap then continues.
                if (screen.llclickhindi++ == 1) {
                    screen.CallIntent();
                }
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 8:
                // Portuguese
                screen.selectPortugal();
                screen.lang = "pt";
                // Name keys do not always follow the code letters: "pt" pairs with
                // "Portugal_Language" and "fr" with "France_Language" below, so keep each pair
                // together when editing.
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
                if (screen.llclickspanish++ == 1) {
                    screen.CallIntent();
                }
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 11:
                // Italian
                screen.selectItalian();
                // Writing lang on every tap, first or repeat, keeps it equal to the last row
                // tapped, which is the value the submit branch reads.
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
                // Options map to languages in a fixed order, 0 German through 12 Turkish, so each
                // view's instance must be built with the matching number.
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
                if (screen.llclickturkey++ == 1) {
                    screen.CallIntent();
                }
                screen.binding.lllOk1Ll.setVisibility(View.VISIBLE);
                return;
            case 13:
                // Submit on the language screen
                if (screen.lang.equals("")) {
                    // equals is called on lang, so lang must be non-null here; while it is the
                    // empty string, a toast is the only effect and no field changes.
                    Toast.makeText(screen, "Please Select Language", Toast.LENGTH_SHORT).show();
                } else {
                    // Submit calls CallIntent on the first press without touching any llclick
                    // counter, unlike the two-tap path of the rows.
                    screen.CallIntent();
                }
                return;
            default:
                // The third press opens the confirmation dialog.
                if (++screen.btnclick == 3) {
                    screen.ConfirmDialog();
                    // Returning here or below has the same effect; either way only btnclick
                    // changes unless the count hits 3.
                    return;
                }
                return;
        }
    }
}
