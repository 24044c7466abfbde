// Stand-in for the list library's adapter update op (cmd, positionStart, itemCount).
package recyclerinternals;

public class UpdateOpCore {
    public int cmd;
    public int positionStart;
    public int itemCount;
}
