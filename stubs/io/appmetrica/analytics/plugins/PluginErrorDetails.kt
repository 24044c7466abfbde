// Stand-in for the AppMetrica analytics SDK's plugin error report (analytics service, not rebuilt).
package io.appmetrica.analytics.plugins

class PluginErrorDetails(@JvmField val message: String?)
