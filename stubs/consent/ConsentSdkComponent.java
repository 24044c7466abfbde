// Stand-in for the consent library's per-process component: getInstance(context) gives it,
// consentInformationProvider provides the consent information.
package consent;

import android.content.Context;

public final class ConsentSdkComponent {
    private static ConsentSdkComponent instance;
    public final ConsentInformationProvider consentInformationProvider;

    private ConsentSdkComponent() {
        consentInformationProvider = new ConsentInformationProvider(new ConsentInformation());
    }

    public static synchronized ConsentSdkComponent getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentSdkComponent();
        }
        return instance;
    }
}
