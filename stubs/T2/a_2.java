// Stand-in for the messaging SDK's clock modules (a wall clock, b uptime clock).
package T2;

public class a_2 {
    public static Object a = new Object();
    public static Object b = new Object();
}
