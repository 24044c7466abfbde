// Stand-in for the messaging SDK's event store provider (merged ad-SDK name).
package com.google.android.gms.internal.ads;

public class EventStoreProvider {
    public EventStoreProvider() {}
    public EventStoreProvider(Object a, Object b, Object c) { }
}
