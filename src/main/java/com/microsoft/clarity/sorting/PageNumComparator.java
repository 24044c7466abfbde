/*
 * Orders PayloadMetadata ascending by page number through compareValues; PageSequenceComparator
 * uses it as the primary key and breaks ties with sequence.
 */
package com.microsoft.clarity.sorting;

import static kotlin.comparisons.ComparisonsKt.compareValues;
import com.microsoft.clarity.models.PayloadMetadata;

import java.util.Comparator;

public final class PageNumComparator implements Comparator<PayloadMetadata> {
    @Override
    public int compare(PayloadMetadata o1, PayloadMetadata o2) {
        return compareValues(o1.getPageNum(), o2.getPageNum());
    }
}
