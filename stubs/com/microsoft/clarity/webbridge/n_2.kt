// Stand-in for a Clarity web-view bridge internal (analytics service, not rebuilt).
package com.microsoft.clarity.webbridge

import android.app.Activity

class n_2 {
    companion object {
        @JvmStatic fun a(owner: n_2, activity: Activity) {}
    }
}
