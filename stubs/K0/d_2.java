// Stand-in for the list library's diff callback (old list a, new list b, config e.b.c).
package K0;

public class d_2 {
    public java.util.List a;
    public java.util.List b;
    public K0.DiffConfigCore e;
    public Object c;
}
