/*
 * Orders KeyedRecord objects ascending by sortKey and gives the same result as
 * FieldValueComparator for any pair.
 */
package com.microsoft.clarity.sorting;

import static kotlin.comparisons.ComparisonsKt.compareValues;

import java.util.Comparator;

public final class SecondFieldValueComparator implements Comparator<KeyedRecord> {
    @Override
    public int compare(KeyedRecord o1, KeyedRecord o2) {
        return compareValues(o1.sortKey, o2.sortKey);
    }
}
