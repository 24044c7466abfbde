// Stand-in for kotlinx.coroutines' job state markers.
package coroutines;

public class JobStates {
    public static Object COMPLETING_WAITING_CHILDREN = new Object();
    public static Object unboxState(Object state) { return state; }
}
