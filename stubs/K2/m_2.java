// Stand-in for the messaging SDK's time module.
package K2;

public class m_2 {
    public static Object a = new Object();
}
