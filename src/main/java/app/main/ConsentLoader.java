package app.main;

import consent.ConsentInformation;

import android.app.Activity;

public final class ConsentLoader {
    public final Activity activity;
    public final ConsentInformation manager;

    public ConsentLoader(Activity activity) {
        this.activity = activity;
        // Looks up the manager once at construction and casts it to ConsentInformation.
        this.manager = (ConsentInformation) consent.ConsentSdkComponent.getInstance(activity).consentInformationProvider.get();
    }
}
