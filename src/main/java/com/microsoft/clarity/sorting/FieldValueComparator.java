/*
 * Orders KeyedRecord objects ascending by sortKey; Kotlin compareValues puts a null key before any
 * non-null key.
 */
package com.microsoft.clarity.sorting;

import static kotlin.comparisons.ComparisonsKt.compareValues;

import java.util.Comparator;

public final class FieldValueComparator implements Comparator<KeyedRecord> {
    @Override
    public int compare(KeyedRecord o1, KeyedRecord o2) {
        return compareValues(o1.sortKey, o2.sortKey);
    }
}
