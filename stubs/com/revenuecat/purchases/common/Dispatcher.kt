// Stand-in for the RevenueCat purchases SDK's dispatcher (billing service, not rebuilt): runs work at once.
package com.revenuecat.purchases.common

class Dispatcher {
    companion object {
        @JvmStatic fun a(throwable: Throwable): Nothing = throw throwable
        @JvmStatic fun b(command: Runnable, dispatcher: Dispatcher) = command.run()
    }
}
