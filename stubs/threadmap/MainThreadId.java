// Stand-in for the collection library's main-thread id.
package threadmap;

public class MainThreadId {
    public static long id = -1L;
}
