// Stand-in for kotlinx-serialization's JsonConfiguration.
package json;

public class JsonSettings {
    public boolean encodeDefaults;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean allowStructuredMapKeys;
    public boolean prettyPrint;
    public boolean explicitNulls = true;
    public String prettyPrintIndent = "    ";
    public boolean coerceInputValues;
    public boolean useArrayPolymorphism;
    public String classDiscriminator = "type";
    public boolean allowSpecialFloatingPointValues;
    public boolean useAlternativeNames = true;
    public JsonSettings(boolean a, boolean b, boolean c, boolean d, boolean e, boolean f, String g, boolean h, boolean i, String j, boolean k, boolean l) { encodeDefaults = a; ignoreUnknownKeys = b; isLenient = c; allowStructuredMapKeys = d; prettyPrint = e; explicitNulls = f; prettyPrintIndent = g; coerceInputValues = h; useArrayPolymorphism = i; classDiscriminator = j; allowSpecialFloatingPointValues = k; useAlternativeNames = l; }
    public JsonSettings() { }
}
