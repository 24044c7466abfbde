// Stand-in for the list library's RecyclerView.State (structure-changed flag f).
package K0;

public class StateCore {
    public boolean f;
}
