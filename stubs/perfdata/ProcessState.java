// Stand-in for the performance SDK's ApplicationProcessState.
package perfdata;

public enum ProcessState {
    /**
     * Only two states here, while ApplicationProcessState also has
     * APPLICATION_PROCESS_STATE_UNKNOWN and FOREGROUND_BACKGROUND.
     */
    FOREGROUND, BACKGROUND;
}
