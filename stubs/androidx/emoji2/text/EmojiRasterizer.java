// Stand-in for emoji2's TypefaceEmojiRasterizer: one metadata entry of a repo.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

import tables.MetadataEntry;

public class EmojiRasterizer {
    public final Object repo;
    public final int index;

    public EmojiRasterizer(Object repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The entry's table; the stand-in has no font file, so it is empty. */
    public MetadataEntry c() {
        MetadataEntry entry = new MetadataEntry();
        entry.buffer = ByteBuffer.allocate(8);
        return entry;
    }

    /** Number of code points of the entry. */
    public int b() {
        return 1;
    }

    /** The code point at index i. */
    public int a(int i) {
        // Always 0 here, whatever i.
        return 0;
    }
}
