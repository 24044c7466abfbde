// Stand-in for the messaging SDK's DoubleCheck (a = cached provider).
package M2;

public class a_2 {
    public static Object a(Object provider) { return null; }
}
