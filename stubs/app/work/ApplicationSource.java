// Stand-in for the consent SDK's cached provider (DoubleCheck): of(provider) keeps one instance.
package app.work;

public class ApplicationSource implements app.work.InjectionProvider {
    public Object source;
    public Object instance;
    public static ApplicationSource of(Object source) { ApplicationSource s = new ApplicationSource(); s.source = source; return s; }
    public synchronized Object get() { if (instance == null) instance = source instanceof InjectionProvider ? ((InjectionProvider) source).get() : source; return instance; }
    public Object provide() { return get(); }
}
