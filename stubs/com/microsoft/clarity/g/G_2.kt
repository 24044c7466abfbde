// Stand-in for a Clarity session-recording SDK internal (analytics service, not rebuilt).
package com.microsoft.clarity.g

class G_2 {
    companion object {
        @JvmStatic fun a(owner: G_2) {}
    }
}
