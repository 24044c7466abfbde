// Stand-in for the list library's ViewHolder (itemView, position, flags, payloads/unmodifiedPayloads).
package recyclerinternals;

public class ViewHolderCore {
    public android.view.View itemView;
    public int position;
    public int flags;
    public java.util.ArrayList<Object> payloads;
    public java.util.List<Object> unmodifiedPayloads;
    public boolean isInvalid() { return (flags & 4) != 0; }
    public boolean shouldIgnore() { return (flags & 128) != 0; }
    public void addFlags(int flags) { this.flags |= flags; }
    /**
     * Ignores applyToPreLayout; RecyclerView's ViewHolder also records old and pre-layout
     * positions here.
     */
    public void offsetPosition(int offset, boolean applyToPreLayout) { position += offset; }
}
