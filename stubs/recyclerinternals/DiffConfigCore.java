// Stand-in for the list library's AsyncDifferConfig (its item callback b.c).
package recyclerinternals;

public class DiffConfigCore {
    public recyclerinternals.DiffConfigCore b;
    public Object c;
}
