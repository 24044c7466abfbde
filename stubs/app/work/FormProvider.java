// Stand-in for the consent SDK's form provider.
package app.work;

public class FormProvider implements app.work.InjectionProvider {
    public FormProvider() {}
    public app.work.ApplicationSource source;
    public app.work.ConsentFormFactory factory;
    public FormProvider(app.work.ApplicationSource source, app.work.ConsentFormFactory factory) { this.source = source; this.factory = factory; }
    public Object get() { return factory.get(); }
}
