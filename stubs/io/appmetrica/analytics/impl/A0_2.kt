// Stand-in for an AppMetrica SDK internal under its shrunk name (analytics service, not rebuilt):
// the report is dropped.
package io.appmetrica.analytics.impl

class A0_2 {
    companion object {
        @JvmStatic fun a(reporter: A0_2?, first: String?, second: String?, third: String?) {}
    }
}
