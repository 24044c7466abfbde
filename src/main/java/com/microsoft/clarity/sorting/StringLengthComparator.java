package com.microsoft.clarity.sorting;

import com.google.android.gms.internal.measurement.c1_2;

import java.util.Comparator;

/**
 * Comparator for sorting Strings by their length.
 */
public final class StringLengthComparator implements Comparator<String> {
    @Override
    public int compare(String o1, String o2) {
        // A null string throws NullPointerException here, because length() is called directly.
        return c1_2.f(o1.length(), o2.length());
    }
}
