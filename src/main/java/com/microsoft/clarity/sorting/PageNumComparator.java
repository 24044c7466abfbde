package com.microsoft.clarity.sorting;

import com.google.android.gms.internal.measurement.c1_2;
import com.microsoft.clarity.models.PayloadMetadata;

import java.util.Comparator;

/**
 * Passes the page numbers as o1 then o2. PageSequenceComparator builds on this for its first key.
 */
public final class PageNumComparator implements Comparator<PayloadMetadata> {
    @Override
    public int compare(PayloadMetadata o1, PayloadMetadata o2) {
        // Only the page number is read, so payloads on the same page compare as equal here.
        return c1_2.f(o1.getPageNum(), o2.getPageNum());
    }
}
