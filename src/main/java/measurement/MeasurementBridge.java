package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.measurement.internal.C0_2;

import java.util.List;
import java.util.Map;

/**
 * Maps C0_2 calls onto the g0_2 delegate. Calls that return nothing, or that wait on an E_2
 * receiver, go through delegate.b as queued tasks.
 */
public final class MeasurementBridge implements C0_2 {
    public final g0_2 delegate;

    public MeasurementBridge(g0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void Y(String value) {
        // getClass forces a NullPointerException on a null delegate before any task is queued.
        delegate.getClass();
        // Y and q differ only in the last V_2 argument, 1 here and 0 in q.
        delegate.b(new V_2(delegate, value, 1));
    }

    @Override
    public final void a(String first, String second, Bundle bundle) {
        delegate.getClass();
        delegate.b(new T_2(delegate, first, second, bundle, 0));
    }

    @Override
    public final List b(String first, String second) {
        // b, c, i and j call the delegate directly and are not queued.
        return this.delegate.f(first, second);
    }

    @Override
    public final Map c(String first, String second, boolean flag) {
        return this.delegate.g(first, second, flag);
    }

    @Override
    public final void d(Bundle bundle) {
        delegate.getClass();
        delegate.b(new S_2(delegate, bundle, 0));
    }

    @Override
    public final String e() {
        delegate.getClass();
        // The task fills the receiver, and Q blocks for the result up to the given bound before it
        // is cast to String. This getter waits 50 and the others wait 500.
        E_2 receiver = new E_2();
        delegate.b(new W_2(delegate, receiver, 1));
        return (String)E_2.y1(receiver.Q(50L), String.class);
    }

    @Override
    public final void f(String first, String second, Bundle bundle) {
        delegate.getClass();
        // Same arguments as a, but posted through a0_2 with the flag set to true.
        delegate.b(new a0_2(delegate, first, second, bundle, true));
    }

    @Override
    public final String g() {
        delegate.getClass();
        E_2 receiver = new E_2();
        // The getters differ only in the W_2 selector: 1 in e, 4 here, 3 in k and 0 in l.
        delegate.b(new W_2(delegate, receiver, 4));
        return (String)E_2.y1(receiver.Q(500L), String.class);
    }

    @Override
    public final long i() {
        return this.delegate.d();
    }

    @Override
    public final int j(String value) {
        return this.delegate.c(value);
    }

    @Override
    public final String k() {
        delegate.getClass();
        E_2 receiver = new E_2();
        delegate.b(new W_2(delegate, receiver, 3));
        return (String)E_2.y1(receiver.Q(500L), String.class);
    }

    @Override
    public final String l() {
        delegate.getClass();
        E_2 receiver = new E_2();
        delegate.b(new W_2(delegate, receiver, 0));
        return (String)E_2.y1(receiver.Q(500L), String.class);
    }

    @Override
    public final void q(String value) {
        delegate.getClass();
        delegate.b(new V_2(delegate, value, 0));
    }
}
