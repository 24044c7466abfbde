// Stand-in for the collection library's thread marker (emptyThreadMap = the main thread's entries).
package threadmap;

public class ThreadMaps {
    public static Object emptyThreadMap = null;
}
