// Stand-in for the collection library's thread marker (a = the main thread's entries).
package t;

public class b_2 {
    public static Object a = null;
}
