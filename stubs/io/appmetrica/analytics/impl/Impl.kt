// Stand-ins for AppMetrica analytics SDK internals under their shrunk names (analytics service, not
// rebuilt): reports are dropped, so each call does nothing.
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.plugins.PluginErrorDetails

class G0_2 {
    companion object {
        @JvmStatic fun a(reporter: G0_2, details: PluginErrorDetails) {}
        @JvmStatic fun a(reporter: G0_2?, message: String?, errorClass: String?, details: PluginErrorDetails?) {}
    }
}

class U_2

class Wb {
    companion object {
        @JvmStatic fun a(owner: Wb, event: U_2) {}
    }
}

class j2 {
    companion object {
        @JvmStatic fun a(owner: j2) {}
    }
}

class p1_2 {
    fun e() {}

    companion object {
        @JvmStatic fun a(args: Array<Any?>) {}
    }
}

class t0_2 {
    fun o() {}
}

class e_2 {
    fun a() {}
}
