// Stand-in for the timer list's item callback.
package recyclerinternals;

public class TimerItemCallback {
}
