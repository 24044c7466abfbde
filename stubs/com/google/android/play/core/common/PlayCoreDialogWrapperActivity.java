// Stand-in for the in-app review's dialog host activity. There is no app store here to show a
// review dialog, so it closes at once.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
