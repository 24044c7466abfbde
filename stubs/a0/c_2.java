// Stand-in for the core library's Insets (left a, top b, right c, bottom d).
package a0;

public class c_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
