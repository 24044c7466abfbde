// Stand-in for emoji2's MetadataRepo.Node (shrunk name): a trie node over code points.
package androidx.emoji2.text;

import android.util.SparseArray;

public class q_2 {
    public final SparseArray<q_2> children;
    public t_2 metadata;

    public q_2(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    /** Puts the metadata at the path of its code points from start to end. */
    public void a(t_2 data, int start, int end) {
        int codePoint = data.a(start);
        q_2 node = children.get(codePoint);
        if (node == null) {
            node = new q_2(1);
            children.put(codePoint, node);
        }
        if (end > start) {
            node.a(data, start + 1, end);
        } else {
            node.metadata = data;
        }
    }
}
