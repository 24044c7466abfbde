// Stand-in for a Clarity session-recording SDK internal (analytics service, not rebuilt): its callbacks
// record nothing here.
package com.microsoft.clarity.i

import android.app.Activity
import callbacks.LongCallback

class r_2 {
    companion object {
        @JvmStatic fun a(owner: r_2, activity: Activity) {}
        @JvmStatic fun a(owner: r_2, callback: LongCallback) {}
        @JvmStatic fun b(owner: r_2) {}
    }
}
