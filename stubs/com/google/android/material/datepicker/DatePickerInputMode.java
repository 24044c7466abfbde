// Stand-in for Material's date picker dialog internals: inputMode is the input mode
// (1 calendar, 2 text) and setInputMode switches it. Used by app.main.ClickActionHandler kind 4.
package com.google.android.material.datepicker;

public class DatePickerInputMode {
    public int inputMode = 1;

    public void setInputMode(int inputMode) {
        this.inputMode = inputMode;
    }
}
