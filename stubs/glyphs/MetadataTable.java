// Stand-in for the emoji library's flatbuffer MetadataList (shrunk name): table position, buffer,
// and offset(field) = the vtable offset of a field, 0 when absent.
package glyphs;

import java.nio.ByteBuffer;

public class MetadataTable {
    public int position;
    public Object buffer;

    public int offset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
