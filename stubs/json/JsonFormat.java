// Stand-in for kotlinx-serialization's JsonImpl.
package json;

public class JsonFormat extends json.JsonFormatBase {
    public JsonFormat() {}
    public JsonFormat(json.JsonSettings configuration, modules.SerialModuleImpl serializersModule) { super(configuration, serializersModule); }
}
