// Stand-in for the messaging SDK's transport factory (providers).
package K2;

public class r_2 {
    public Object[] parts;
    public r_2(Object a, Object b) { parts = new Object[] {a, b}; }
    public r_2(Object a, Object b, Object c) { parts = new Object[] {a, b, c}; }
    public r_2(Object a, Object b, Object c, Object d, Object e) { parts = new Object[] {a, b, c, d, e}; }
}
