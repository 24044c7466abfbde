// Stand-in for a WorkManager runner whose result future is internal there (app.ads.TaskRunner kind 27).
package work

import futures.SettableFuture

class WorkRunner {
    @JvmField val resultFuture = SettableFuture()
}
