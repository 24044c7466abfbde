package app.main;

import K3.U_2;
import K3.Y_2;

import android.app.Activity;

public final class ConsentLoader {
    public final Activity activity;
    public final Y_2 manager;

    public ConsentLoader(Activity activity) {
        this.activity = activity;
        // Looks up the manager once at construction and casts it through U_2 to Y_2.
        this.manager = (Y_2) ((U_2) K3.c_2.c(activity).g_2).a_4();
    }
}
