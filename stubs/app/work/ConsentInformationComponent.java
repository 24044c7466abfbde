// Stand-in for the consent SDK's consent-information component (zzbh): application, handler, executor, stores; fields also by position.
package app.work;

public class ConsentInformationComponent {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object application;
    public Object handler;
    public Object sharedPrefs;
    public Object consentStore;
    public Object requestBuilder;
    public Object settingsComponent;
    public Object consentExecutor;
    public ConsentInformationComponent(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) { first = application = a; second = handler = b; third = c; fourth = sharedPrefs = d; fifth = consentStore = e; sixth = requestBuilder = f; seventh = settingsComponent = g; eighth = consentExecutor = h; }
    public app.work.ConsentInfo buildConsentInfo(Object request) { return null; }
}
