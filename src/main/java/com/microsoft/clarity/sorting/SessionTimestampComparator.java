package com.microsoft.clarity.sorting;

import static kotlin.comparisons.ComparisonsKt.compareValues;
import com.microsoft.clarity.models.SessionMetadata;

import java.util.Comparator;

/**
 * Orders sessions by timestamp, newest first.
 */
public final class SessionTimestampComparator implements Comparator<SessionMetadata> {
    /**
     * Arguments go to compareValues as o2 then o1, the reverse of the other comparators here. Swapping
     * them flips the order.
     */
    @Override
    public int compare(SessionMetadata o1, SessionMetadata o2) {
        return compareValues(o2.getTimestamp(), o1.getTimestamp());
    }
}
