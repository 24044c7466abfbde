package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.internal.measurement.ObjectClientTask;
import com.google.android.gms.internal.measurement.BundleClientTask;
import com.google.android.gms.internal.measurement.StringClientTask;
import com.google.android.gms.internal.measurement.ReceiverClientTask;
import com.google.android.gms.internal.measurement.LogEventClientTask;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.measurement.internal.MeasurementProxy;

import java.util.List;
import java.util.Map;

/**
 * Maps MeasurementProxy calls onto the MeasurementClient delegate. Calls that return nothing, or that wait on a BundleReceiver
 * receiver, go through delegate.b as queued tasks.
 */
public final class MeasurementBridge implements MeasurementProxy {
    public final MeasurementClient delegate;

    public MeasurementBridge(MeasurementClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void Y(String value) {
        // getClass forces a NullPointerException on a null delegate before any task is queued.
        delegate.getClass();
        // Y and q differ only in the last StringClientTask argument, 1 here and 0 in q.
        delegate.b(new StringClientTask(delegate, value, 1));
    }

    @Override
    public final void a(String first, String second, Bundle bundle) {
        delegate.getClass();
        delegate.b(new BundleClientTask(delegate, first, second, bundle, 0));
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
        delegate.b(new ObjectClientTask(delegate, bundle, 0));
    }

    @Override
    public final String e() {
        delegate.getClass();
        // The task fills the receiver, and Q blocks for the result up to the given bound before it
        // is cast to String. This getter waits 50 and the others wait 500.
        BundleReceiver receiver = new BundleReceiver();
        delegate.b(new ReceiverClientTask(delegate, receiver, 1));
        return (String)BundleReceiver.y1(receiver.Q(50L), String.class);
    }

    @Override
    public final void f(String first, String second, Bundle bundle) {
        delegate.getClass();
        // Same arguments as a, but posted through LogEventClientTask with the flag set to true.
        delegate.b(new LogEventClientTask(delegate, first, second, bundle, true));
    }

    @Override
    public final String g() {
        delegate.getClass();
        BundleReceiver receiver = new BundleReceiver();
        // The getters differ only in the ReceiverClientTask selector: 1 in e, 4 here, 3 in k and 0 in l.
        delegate.b(new ReceiverClientTask(delegate, receiver, 4));
        return (String)BundleReceiver.y1(receiver.Q(500L), String.class);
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
        BundleReceiver receiver = new BundleReceiver();
        delegate.b(new ReceiverClientTask(delegate, receiver, 3));
        return (String)BundleReceiver.y1(receiver.Q(500L), String.class);
    }

    @Override
    public final String l() {
        delegate.getClass();
        BundleReceiver receiver = new BundleReceiver();
        delegate.b(new ReceiverClientTask(delegate, receiver, 0));
        return (String)BundleReceiver.y1(receiver.Q(500L), String.class);
    }

    @Override
    public final void q(String value) {
        delegate.getClass();
        delegate.b(new StringClientTask(delegate, value, 0));
    }
}
