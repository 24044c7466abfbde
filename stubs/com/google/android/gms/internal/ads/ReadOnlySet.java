// Stand-in for an ad SDK internal, used by app/timers/ReminderDao.java. Only the members the project uses. (read-only set wrapper)
package com.google.android.gms.internal.ads;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public class ReadOnlySet extends AbstractSet {
    private final Set set;

    public ReadOnlySet(Set set) {
        this.set = set;
    }

    @Override
    public Iterator iterator() {
        return java.util.Collections.unmodifiableSet(set).iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
