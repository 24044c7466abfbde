// Stand-in for the consent SDK's consent-form factory.
package app.work;

public class ConsentFormFactory implements app.work.InjectionProvider {
    public Object[] parts;
    public ConsentFormFactory(app.work.ApplicationProvider a, app.work.ApplicationSource b, app.work.ApplicationSource c, app.work.FormLoaderComponent d, app.dispatch.DispatchHolder e, app.work.ApplicationSource f) { parts = new Object[] {a, b, c, d, e, f}; }
    public Object get() { return new app.work.ConsentForm(); }
}
