// Stand-in for the messaging SDK's context-derived provider.
package transport;

public class ContextDerivedProvider {
    public ContextDerivedProvider() {}
    public Object source;
    public int kind;
    public ContextDerivedProvider(Object source, int kind) { this.source = source; this.kind = kind; }
}
