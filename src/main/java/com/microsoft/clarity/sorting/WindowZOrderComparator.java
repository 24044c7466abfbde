/*
 * Orders windows ascending by the Z value of each decor view's root view, so lower windows sort
 * first; every comparison reads both values again.
 */
package com.microsoft.clarity.sorting;

import android.view.Window;

import static kotlin.comparisons.ComparisonsKt.compareValues;

import java.util.Comparator;

public final class WindowZOrderComparator implements Comparator<Window> {

    @Override
    public int compare(Window w1, Window w2) {
        float z1 = w1.getDecorView().getRootView().getZ();
        float z2 = w2.getDecorView().getRootView().getZ();
        return compareValues(z1, z2);
    }
}
