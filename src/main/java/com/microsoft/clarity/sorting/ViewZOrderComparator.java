package com.microsoft.clarity.sorting;

import android.view.View;

import com.google.android.gms.internal.measurement.c1_2;

import java.util.Comparator;

/**
 * Utility class for sorting Views based on their Z-order in the view hierarchy.
 */
public final class ViewZOrderComparator implements Comparator<View> {
    @Override
    public int compare(View v1, View v2) {
        // View.getZ() is elevation plus translationZ, so either one changes the order.
        return c1_2.f(v1.getZ(), v2.getZ());
    }
}
