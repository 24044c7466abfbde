// Stand-in for the core library's FontResourcesParserCompat.FontFamilyFilesResourceEntry.
package fonts;

public class FontFamilyEntry {
}
