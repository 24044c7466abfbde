// Stand-in for Material's date picker dialog internals under a shrunk name: o0 is the input mode
// (1 calendar, 2 text) and R switches it. Used by app.main.ClickActionHandler kind 4.
package com.google.android.material.datepicker;

public class k_2 {
    public int o0 = 1;

    public void R(int inputMode) {
        o0 = inputMode;
    }
}
