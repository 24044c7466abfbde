// Stand-in for AppMetrica analytics. There is no analytics backend here, so activation sends nothing.
package io.appmetrica.analytics;

import android.content.Context;

public final class AppMetrica {
    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
    }
}
