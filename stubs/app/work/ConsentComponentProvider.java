// Stand-in for the consent SDK's provider of its request builder.
package app.work;

public class ConsentComponentProvider implements app.work.InjectionProvider {
    public Object get() { return null; }
}
