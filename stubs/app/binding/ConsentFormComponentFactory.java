// Stand-in for the consent SDK's form-component factory.
package app.binding;

public class ConsentFormComponentFactory implements app.work.InjectionProvider {
    public Object[] parts;
    public ConsentFormComponentFactory(Object a, Object b, Object c, Object d, Object e, Object f) { parts = new Object[] {a, b, c, d, e, f}; }
    public Object get() { return null; }
}
