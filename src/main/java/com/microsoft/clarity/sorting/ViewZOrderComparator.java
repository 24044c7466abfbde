package com.microsoft.clarity.sorting;

import android.view.View;

import static kotlin.comparisons.ComparisonsKt.compareValues;

import java.util.Comparator;

/**
 * Utility class for sorting Views based on their Z-order in the view hierarchy.
 */
public final class ViewZOrderComparator implements Comparator<View> {
    @Override
    public int compare(View v1, View v2) {
        // View.getZ() is elevation plus translationZ, so either one changes the order.
        return compareValues(v1.getZ(), v2.getZ());
    }
}
