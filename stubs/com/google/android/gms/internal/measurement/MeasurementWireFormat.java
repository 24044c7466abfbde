// Stand-in for the analytics SDK's wire-format size helper: varintSize gives the
// number of bytes an int takes as a base-128 varint (negative values take the full five bytes).
package com.google.android.gms.internal.measurement;

public final class MeasurementWireFormat {
    public static int varintSize(int value) {
        if (value < 0) return 5;
        int size = 1;
        while ((value >>>= 7) != 0) size++;
        return size;
    }
}
