// Stand-in for a merged callback holder of the shrunk build; kind 13 reads a font's weight and italic flag.
package ads;

public class AdCallbackTarget {
    public AdCallbackTarget() {}
    public int kind;
    public AdCallbackTarget(int kind) { this.kind = kind; }
    public int getWeight(provider.FontItem font) { return font.weight; }
    public boolean isItalic(provider.FontItem font) { return font.italic; }
}
