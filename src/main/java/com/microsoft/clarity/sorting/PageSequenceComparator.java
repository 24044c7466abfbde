/*
 * Orders PayloadMetadata by page number through the injected PageNumComparator, then by ascending
 * sequence.
 */
package com.microsoft.clarity.sorting;

import static kotlin.comparisons.ComparisonsKt.compareValues;
import com.microsoft.clarity.models.PayloadMetadata;

import java.util.Comparator;

/**
 * Orders payloads by page number, then by sequence.
 */
public final class PageSequenceComparator implements Comparator<PayloadMetadata> {

    public final PageNumComparator pageNumComparator;

    public PageSequenceComparator(PageNumComparator pageNumComparator) {
        this.pageNumComparator = pageNumComparator;
    }

    @Override
    public int compare(PayloadMetadata o1, PayloadMetadata o2) {
        int result = pageNumComparator.compare(o1, o2);
        // Sequence matters only on a page tie: for example, page 2 against page 3 is negative
        // whatever the sequences, and two page-2 items with sequences 5 and 1 compare positive.
        if (result == 0) {
            result = compareValues(o1.getSequence(), o2.getSequence());
        }
        return result;
    }
}
