// Stand-in for the image loader's ArrayPool.
package c2;

public class f {
    public Object c(int size, Class type) { return null; }
    public void g(Object array) { }
}
