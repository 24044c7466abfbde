// Stand-in for the billing SDK's wire-format size helper under its shrunk name: n0 gives the
// number of bytes an int takes as a base-128 varint (negative values take the full five bytes).
package com.google.android.gms.internal.play_billing;

public final class Y0_2 {
    public static int n0(int value) {
        if (value < 0) return 5;
        int size = 1;
        while ((value >>>= 7) != 0) size++;
        return size;
    }
}
