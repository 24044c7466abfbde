// Stand-in for the list library's AsyncDifferConfig (its item callback b.c).
package K0;

public class DiffConfigCore {
    public K0.DiffConfigCore b;
    public Object c;
}
