package listeners;

/**
 * The target handed with the app-open ad's content callback (kind 1, from App.onMoveToForeground);
 * the callback's app-open branch needs nothing from it.
 */
public final class AdCallbackTarget {
    /**
     * kind only tags the target; this class reads nothing from it.
     */
    public final int kind;

    public AdCallbackTarget(int kind) {
        this.kind = kind;
    }
}
