package com.microsoft.clarity.sorting;

import static kotlin.comparisons.ComparisonsKt.compareValues;

import java.util.Comparator;

/**
 * Compares the sortKey of both listeners, passed as o1 then o2.
 */
public final class FieldValueComparator implements Comparator<GuideButtonListener> {
    @Override
    public int compare(GuideButtonListener o1, GuideButtonListener o2) {
        return compareValues(o1.sortKey, o2.sortKey);
    }
}
