// Stand-in for the collection library's per-thread entries (index a, values c).
package t;

public class a_2 {
    public long[] keys = new long[0];
    public Object[] c = new Object[0];
    public int a(long key) { for (int i = 0; i < keys.length; i++) if (keys[i] == key) return i; return -1; }
}
