package com.google.firebase.messaging;

import android.view.View;

import com.norsadex.clock.sleeptracker.R;

/**
 * A holder of four parts under a short name. The stopwatch lap row (item_entry) is one, built by
 * c(view): a is the row, c the lap number, b the lap time and d the total time. The messaging
 * component assembly (DispatchHolder) builds one from its four providers.
 */
public final class o_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public o_2(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static o_2 c(View view) {
        return new o_2(view, view.findViewById(R.id.entry_lap_time), view.findViewById(R.id.entry_number),
                view.findViewById(R.id.entry_total_time));
    }
}
