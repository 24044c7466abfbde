/*
 * Single click listener reused by several screens, where type selects what a click does to target.
 * Before acting, each case casts target to the class that case expects. Depending on type, a click
 * goes back from the privacy-policy screen, dismisses a rate dialog, dispatches an alert dialog's
 * button message, cancels a sheet dialog, toggles a date picker's input mode, or finishes a screen
 * or an action handle. The default collapses a toolbar's expanded action view. The caller must
 * pair type with a target of the matching class, or the cast throws ClassCastException.
 */
package app.main;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import dialogs.AlertController;
import toolbar.Toolbar;

import actions.ActionHandle;

import com.norsadex.clock.sleeptracker.Ads.ActivityPrivacyPolicy;

import dialogs.SheetDialog;

import menus.MenuEntry;

import screens.ScreenHelper;

import toolbar.ExpandedMenuPresenter;

public final class ClickActionHandler implements View.OnClickListener {
    public final Object target;
    /**
     * Target classes by type: 0 ActivityPrivacyPolicy, 1 RateDialog, 2 AlertController, 3
     * SheetDialog, 4 DatePickerInputMode, 5 ScreenHelper, 6 ActionHandle, and any other value
     * Toolbar.
     */
    public final int type;

    public ClickActionHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type){
            case 0:
                ((ActivityPrivacyPolicy) target).onBackPressed();
                break;
            case 1:
                ((RateDialog) target).dismiss();
                break;
            case 2:
                AlertController controller = (AlertController)target;
                Message m = null;
                // A message is taken only for the button that was clicked and only if that button
                // has one set. Message.obtain(orig) makes a copy, so sending it leaves the stored
                // message in place for later clicks.
                if (view == controller.mButtonPositive && controller.mButtonPositiveMessage != null) {
                    m = Message.obtain(controller.mButtonPositiveMessage);
                } else if (view == controller.mButtonNegative && controller.mButtonNegativeMessage != null) {
                    m = Message.obtain(controller.mButtonNegativeMessage);
                } else if (view == controller.mButtonNeutral && controller.mButtonNeutralMessage != null) {
                    m = Message.obtain(controller.mButtonNeutralMessage);
                }

                if (m != null) {
                    m.sendToTarget();
                }

                // This message is sent on every click, even when no button message matched. It
                // carries what 1 and the dialog as its object.
                controller.mHandler.obtainMessage(1, controller.mDialog).sendToTarget();
                break;
            case 3:
                SheetDialog dialog=(SheetDialog) target;
                if (dialog.cancelable && dialog.isShowing()) {
                    // The close-on-outside-touch theme attribute is read only on the first such
                    // click and defaults to true when unset. The result is cached on the dialog,
                    // so later clicks skip the lookup.
                    if (!dialog.canceledOnTouchOutsideSet) {
                        TypedArray array = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.canceledOnTouchOutside = array.getBoolean(0, true);
                        // A TypedArray from obtainStyledAttributes must be recycled after use; the
                        // boolean has already been copied out.
                        array.recycle();
                        dialog.canceledOnTouchOutsideSet = true;
                    }

                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                break;
            case 4:
                com.google.android.material.datepicker.DatePickerInputMode t=(com.google.android.material.datepicker.DatePickerInputMode) target;
                int i = t.inputMode;
                // inputMode flips between 1 and 2. Any other value is left unchanged.
                if (i == 2) {
                    t.setInputMode(1);
                } else if (i == 1) {
                    t.setInputMode(2);
                }
                break;
            case 5:
                ScreenHelper helper=(ScreenHelper) target;
                helper.state = 2;
                helper.activity.finish();
                break;
            case 6:
                ((ActionHandle) target).finish();
                break;
            default:
                // If the Toolbar has no presenter, or the presenter has no current item, the click
                // does nothing.
                ExpandedMenuPresenter presenter = ((Toolbar) target).f0;
                MenuEntry item = presenter == null ? null : presenter.currentItem;
                if (item != null) {
                    item.collapseActionView();
                }
                break;

        }
    }
}
