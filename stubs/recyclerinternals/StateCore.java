// Stand-in for the list library's RecyclerView.State (structureChanged flag).
package recyclerinternals;

public class StateCore {
    public boolean structureChanged;
}
