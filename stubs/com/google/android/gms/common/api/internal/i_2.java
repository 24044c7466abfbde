// Stand-in for play-services' ListenerHolder.Notifier (notifyListener = m).
package com.google.android.gms.common.api.internal;

public interface i_2 {
    void m(Object listener);
}
