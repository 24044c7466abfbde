// Stand-in for the RevenueCat purchases SDK's log levels and its log function (billing service,
// not rebuilt): log writes the message to the Android log at the intent's priority.
package com.revenuecat.purchases.common

import android.util.Log

enum class LogIntent(val priority: Int) {
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARNING(Log.WARN),
    ERROR(Log.ERROR),
}

fun log(intent: LogIntent, message: String) {
    Log.println(intent.priority, "[Purchases]", message)
}
