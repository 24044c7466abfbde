// Stand-in for the ad SDK's task runner: runs a named update and logs a failure.
package com.google.android.gms.internal.ads;

import android.util.Log;

import common.Updater;

public final class UpdateRunner {
    private UpdateRunner() {
    }

    public static void m(Updater updater, String name) {
        try {
            updater.update();
        } catch (RuntimeException e) {
            Log.e("Ads", "Failed to run " + name, e);
        }
    }
}
