// Stand-in for emoji2's MetadataRepo.Node: a trie node over code points.
package androidx.emoji2.text;

import android.util.SparseArray;

public class MetadataNode {
    public final SparseArray<MetadataNode> children;
    public EmojiRasterizer metadata;

    public MetadataNode(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    /** Puts the metadata at the path of its code points from start to end. */
    public void a(EmojiRasterizer data, int start, int end) {
        int codePoint = data.a(start);
        MetadataNode node = children.get(codePoint);
        if (node == null) {
            node = new MetadataNode(1);
            children.put(codePoint, node);
        }
        if (end > start) {
            node.a(data, start + 1, end);
        } else {
            node.metadata = data;
        }
    }
}
