// Stand-in for the core library's FontsContractCompat.FontInfo (weight and italic).
package provider;

public class FontItem {
    public int weight = 400;
    public boolean italic;
}
