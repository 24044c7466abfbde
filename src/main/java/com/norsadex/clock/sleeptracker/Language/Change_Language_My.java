package com.norsadex.clock.sleeptracker.Language;

import android.view.View;

/**
 * The settings language screen used when AppHelper.getLanguageScreen is not "1": same rows and behaviour as
 * Change_Language, with its own click listener and its own counter countMy.
 */
public class Change_Language_My extends Change_Language {
    /** 1 once a language was picked; settings reads and clears it on return. */
    public static int countMy = 0;

    @Override
    protected View.OnClickListener listener(int mode) {
        return new ChangeLanguageMyClickListener(this, mode);
    }

    @Override
    protected int animationMode() {
        return 1;
    }
}
