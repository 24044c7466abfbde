/*
 * Orders RankedEntry objects by rank in descending order, because passing o2 before o1 to
 * compareValues reverses the ascending result.
 */
package com.microsoft.clarity.sorting;

import static kotlin.comparisons.ComparisonsKt.compareValues;

import java.util.Comparator;

/**
 * Orders entries by rank, highest first.
 */
public final class ReverseRankComparator implements Comparator<RankedEntry> {
    @Override
    public int compare(RankedEntry o1, RankedEntry o2) {
        return compareValues(o2.rank, o1.rank);
    }
}
