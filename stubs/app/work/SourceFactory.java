// Stand-in for the consent SDK's factory of a derived component.
package app.work;

public class SourceFactory implements app.work.InjectionProvider {
    public SourceFactory() {}
    public app.work.ApplicationProvider parent;
    public int kind;
    public SourceFactory(app.work.ApplicationProvider parent, int kind) { this.parent = parent; this.kind = kind; }
    public Object get() { return parent.get(); }
}
