// Stand-in for the list library's Recycler (cachedViews).
package recyclerinternals;

public class RecyclerCore {
    public java.util.ArrayList cachedViews = new java.util.ArrayList();
    /**
     * Only drops the view from the cache, while RecyclerView also puts its holder into the
     * recycled view pool.
     */
    public void recycleCachedViewAt(int index) { cachedViews.remove(index); }
}
