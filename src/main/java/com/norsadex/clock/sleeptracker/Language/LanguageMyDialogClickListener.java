/*
 * Closes the language screen's confirmation dialog when a button is tapped. Action 0 dismisses the
 * dialog and sets the screen's btnclick back to 0, so the three-press count starts over; any other
 * action dismisses the dialog and then calls CallIntent.
 */
package com.norsadex.clock.sleeptracker.Language;

import android.app.Dialog;
import android.view.View;

// Button handler for the confirmation dialog of FirstSelect_Language_My.
public final class LanguageMyDialogClickListener implements View.OnClickListener {

    public final int action; // 0 = cancel, otherwise continue
    public final FirstSelect_Language_My screen;
    public final Dialog dialog;

    public LanguageMyDialogClickListener(FirstSelect_Language_My screen, Dialog dialog, int action) {
        this.action = action;
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                screen.btnclick = 0;
                dialog.dismiss();
                return;
            default:
                // Dismissal comes before CallIntent, so the dialog is closed before the screen
                // moves on.
                dialog.dismiss();
                screen.CallIntent();
        }
    }
}
