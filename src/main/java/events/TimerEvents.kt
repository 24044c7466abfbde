package events

/**
 * Start (or resume) timer timerId with duration ms left; App runs the countdown. origDuration is
 * the timer's full length (the same as duration on a fresh start), kept through pause and resume.
 */
data class TimerSettings @JvmOverloads constructor(
    @JvmField val timerId: Int,
    @JvmField val duration: Long,
    @JvmField val origDuration: Long = duration
)

/** Timer timerId ran out; App posts its alert. */
data class TimerEvent @JvmOverloads constructor(@JvmField val timerId: Int, @JvmField val duration: Long = 0L)

/** Pause timer timerId, which has tick ms left. */
data class TimerRef(@JvmField val timerId: Int, @JvmField val tick: Long)

/** Reset timer timerId to Idle. */
data class TimerStop(@JvmField val timerId: Int)

/** Delete timer timerId. */
data class TimerRemove(@JvmField val timerId: Int)

/** The stored timers changed: the timer list reloads. */
object RefreshTimersEvent

/** Timer-store notifications; UPDATE is the list refresh. */
object TimerEventType {
    @JvmField
    val UPDATE = RefreshTimersEvent
}

/** The stored alarms changed: the alarm list reloads. */
object AlarmEvent
