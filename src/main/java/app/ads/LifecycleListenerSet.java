/*
 * Implements Glide's Lifecycle by keeping listeners in a set backed by a WeakHashMap, so
 * registering does not keep a listener reachable. Adding a listener at once replays the current
 * state: onDestroy if destroyed, otherwise onStart if started, otherwise onStop.
 */
package app.ads;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerSet implements Lifecycle {
    /**
     * Typed as Object: add and remove cast it to Set, and ad callbacks assign null to it.
     */
    public Object listeners;
    public boolean isStarted;
    public boolean isDestroyed;

    public LifecycleListenerSet() {
        this.listeners = Collections.newSetFromMap(new WeakHashMap());
    }

    @Override // com.bumptech.glide.manager.Lifecycle
    public void addListener(LifecycleListener listener) {
        ((Set) this.listeners).add(listener);
        if (this.isDestroyed) {
            listener.onDestroy();
        } else if (this.isStarted) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override // com.bumptech.glide.manager.Lifecycle
    public void removeListener(LifecycleListener listener) {
        ((Set) this.listeners).remove(listener);
    }

    // Leaves the listener set unassigned.
    public LifecycleListenerSet(int i) {}
}
