// Stand-in for the messaging SDK's schema/config provider.
package transport;

public class SchemaConfigProvider {
    public SchemaConfigProvider() {}
    public Object source;
    public SchemaConfigProvider(Object source) { this.source = source; }
}
