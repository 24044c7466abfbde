package com.microsoft.clarity.sorting;

import com.google.android.gms.internal.measurement.c1_2;

import java.util.Comparator;

/**
 * Orders entries by rank, highest first.
 */
public final class ReverseRankComparator implements Comparator<RankedEntry> {
    @Override
    public int compare(RankedEntry o1, RankedEntry o2) {
        // Arguments go as o2 then o1, the reverse of the usual order.
        return c1_2.f(o2.rank, o1.rank);
    }
}
