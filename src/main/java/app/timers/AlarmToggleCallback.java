/*
 * Notifies a listener of an alarm's id and its new enabled state.
 */
package app.timers;

public interface AlarmToggleCallback {
    void onStateChanged(int alarmId, boolean isEnabled);
}
