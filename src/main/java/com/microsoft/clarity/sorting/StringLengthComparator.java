/*
 * Orders strings by character count, shortest first; two strings of equal length compare as zero
 * whatever their content.
 */
package com.microsoft.clarity.sorting;

import static kotlin.comparisons.ComparisonsKt.compareValues;

import java.util.Comparator;

/**
 * Comparator for sorting Strings by their length.
 */
public final class StringLengthComparator implements Comparator<String> {
    @Override
    public int compare(String o1, String o2) {
        return compareValues(o1.length(), o2.length());
    }
}
