// Stand-in for the collection library's main-thread id.
package s;

public class b_2 {
    public static long a = -1L;
}
