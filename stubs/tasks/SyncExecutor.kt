// Stand-in for a bundled library's direct executor (library internal): runs each task on the caller's thread.
package tasks

import java.util.concurrent.Executor

class SyncExecutor(@JvmField val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
