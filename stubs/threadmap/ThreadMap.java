// Stand-in for the collection library's per-thread entries (find a key's index, values).
package threadmap;

public class ThreadMap {
    public long[] keys = new long[0];
    public Object[] values = new Object[0];
    public int find(long key) { for (int i = 0; i < keys.length; i++) if (keys[i] == key) return i; return -1; }
}
