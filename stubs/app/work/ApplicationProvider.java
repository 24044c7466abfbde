// Stand-in for the consent SDK's instance provider (InstanceFactory).
package app.work;

public class ApplicationProvider implements app.work.InjectionProvider {
    public ApplicationProvider() {}
    public Object value;
    public ApplicationProvider(Object value) { this.value = value; }
    public Object get() { return value; }
}
