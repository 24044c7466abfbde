// Stand-in for a Clarity session-recording SDK internal (analytics service, not rebuilt).
package com.microsoft.clarity.i

class M_2 {
    companion object {
        @JvmStatic fun a(owner: M_2) {}
    }
}
