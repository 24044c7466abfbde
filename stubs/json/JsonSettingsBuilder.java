// Stand-in for kotlinx-serialization's JsonBuilder.
package json;

/**
 * Fields start at Java defaults, not copied from a Json as in kotlinx-serialization's JsonBuilder.
 */
public class JsonSettingsBuilder {
    public boolean encodeDefaults;
    public boolean explicitNulls;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean allowStructuredMapKeys;
    public boolean prettyPrint;
    public String prettyPrintIndent;
    public boolean coerceInputValues;
    public boolean useArrayPolymorphism;
    public String classDiscriminator;
    public boolean allowSpecialFloatingPointValues;
    public boolean useAlternativeNames;
    public modules.SerialModuleImpl serializersModule;
}
