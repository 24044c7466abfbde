package com.norsadex.clock.sleeptracker.Language;

import android.app.Dialog;
import android.view.View;

// Button handler for the confirmation dialog of FirstSelect_Language.
public final class LanguageDialogClickListener implements View.OnClickListener {

    /**
     * The activity is held so cancel can reset its btnclick counter.
     */
    public final int action; // 0 = cancel, otherwise continue
    public final FirstSelect_Language screen;
    public final Dialog dialog;

    public LanguageDialogClickListener(FirstSelect_Language screen, Dialog dialog, int action) {
        this.action = action;
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Reset the press counter and close the dialog.
                screen.btnclick = 0;
                dialog.dismiss();
                return;
            default:
                // The dialog is dismissed before CallIntent so it does not stay attached while the
                // screen changes. btnclick is left as it is on this path.
                dialog.dismiss();
                screen.CallIntent();
                return;
        }
    }
}
