// Stand-in for the AppMetrica analytics SDK's reporter-extension module (analytics service, not rebuilt):
// it registers nothing.
package io.appmetrica.analytics.reporterextension.internal

import io.appmetrica.analytics.modulesapi.internal.client.ClientContext

class ReporterExtensionClientModuleEntryPoint {
    companion object {
        @JvmStatic fun b(context: ClientContext) {}
    }
}
