// Stand-in for the AppMetrica analytics SDK's module client context (analytics service, not rebuilt).
package io.appmetrica.analytics.modulesapi.internal.client

import android.content.Context

class ClientContext(@JvmField val context: Context)
