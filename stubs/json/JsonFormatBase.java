// Stand-in for kotlinx-serialization's Json (its Default instance, configuration and module).
package json;

public class JsonFormatBase {
    public JsonFormatBase() {}
    public static json.JsonFormatBase Default = new json.JsonFormatBase(new json.JsonSettings(), modules.EmptyModules.EMPTY);
    public json.JsonSettings configuration;
    public modules.SerialModuleImpl serializersModule;
    public JsonFormatBase(json.JsonSettings configuration, modules.SerialModuleImpl serializersModule) { this.configuration = configuration; this.serializersModule = serializersModule; }
}
