// Stand-in for the emoji library's flatbuffer MetadataItem (shrunk name): same layout as glyphs.MetadataTable.
package tables;

public class MetadataEntry extends glyphs.MetadataTable {
}
