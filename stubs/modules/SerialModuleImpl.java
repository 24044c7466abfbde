// Stand-in for kotlinx-serialization's SerialModuleImpl (its registries).
package modules;

/**
 * Registries start as empty mutable maps here, not constructor arguments as in
 * kotlinx-serialization.
 */
public class SerialModuleImpl {
    public java.util.Map contextualProviders = new java.util.HashMap();
    public java.util.Map polymorphicSerializers = new java.util.HashMap();
    public java.util.Map defaultSerializerProviders = new java.util.HashMap();
    public java.util.Map defaultDeserializerProviders = new java.util.HashMap();
}
