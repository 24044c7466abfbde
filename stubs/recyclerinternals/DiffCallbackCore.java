// Stand-in for the list library's diff callback (oldList, newList, config.b.c).
package recyclerinternals;

public class DiffCallbackCore {
    public java.util.List oldList;
    public java.util.List newList;
    public recyclerinternals.DiffConfigCore config;
    public Object c;
}
