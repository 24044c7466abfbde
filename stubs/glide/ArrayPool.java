// Stand-in for the image loader's ArrayPool.
package glide;

public class ArrayPool {
    /**
     * Gives null; Glide's pool returns an array.
     */
    public Object get(int size, Class type) { return null; }
    public void put(Object array) { }
}
