package com.microsoft.clarity.sorting;

import static kotlin.comparisons.ComparisonsKt.compareValues;

import java.util.Comparator;

/**
 * Same body as FieldValueComparator: both listeners' sortKey, o1 then o2.
 */
public final class SecondFieldValueComparator implements Comparator<GuideButtonListener> {
    @Override
    public int compare(GuideButtonListener o1, GuideButtonListener o2) {
        return compareValues(o1.sortKey, o2.sortKey);
    }
}
