/*
 * Counts a timer down in one-second ticks, mirrors its progress into the app's timer state and
 * announces completion on the default EventBus. Each tick stores a Running state holding
 * origDuration and the remaining milliseconds. On finish it posts a TimerEvent with the timer id
 * and duration, then the shared TimerFinishedEvent.
 */
package app.timers;

import android.os.CountDownTimer;
import android.util.Log;

import app.alarm.services.TimerFinishedEvent;

import org.greenrobot.eventbus.EventBus;

import com.norsadex.clock.sleeptracker.App;
import com.norsadex.clock.sleeptracker.models.TimerState;

import events.TimerEvent;
import events.TimerSettings;

public final class AppCountDownTimer extends CountDownTimer {
    public final App app;
    public final TimerSettings timerSettings;

    public AppCountDownTimer(App app, TimerSettings timerSettings, long millisInFuture) {
        // Tick interval is 1000 ms, so a 5000 ms timer ticks with about 5000, 4000, 3000, 2000 and
        // 1000 ms left, then finishes.
        super(millisInFuture, 1000L);
        this.app = app;
        this.timerSettings = timerSettings;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        Log.d("TIMERLOG", "Start: onFinish");
        TimerSettings timerSettings = this.timerSettings;
        // Posted before the shared finished event, so subscribers receive the timer's id and
        // duration first.
        EventBus.getDefault().post(new TimerEvent(timerSettings.timerId, timerSettings.duration));
        EventBus.getDefault().post(TimerFinishedEvent.INSTANCE);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        Log.d("TIMERLOG", "Start: onTick");
        TimerSettings timerSettings = this.timerSettings;
        int timerId = timerSettings.timerId;
        int timerCount = this.app.getTimers().size();
        // Each tick replaces the stored state with the remaining milliseconds and the full
        // duration (origDuration, which a resumed timer keeps).
        this.app.updateTimerState(timerId, new TimerState.Running(timerSettings.origDuration, millisUntilFinished));
    }
}
