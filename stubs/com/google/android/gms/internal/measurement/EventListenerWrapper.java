// Stand-in for the analytics SDK's event-listener wrapper (zzfd).
package com.google.android.gms.internal.measurement;

public class EventListenerWrapper {
    public EventListenerWrapper() {}
    public Object listener;
    public EventListenerWrapper(Object listener) { this.listener = listener; }
}
