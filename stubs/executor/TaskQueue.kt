// Stand-in for a serial executor's queue (library internal): scheduleNext() runs the next queued task.
package executor

fun interface TaskQueue {
    fun scheduleNext()
}
