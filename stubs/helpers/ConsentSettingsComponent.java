// Stand-in for the consent SDK's settings component (executor, request builder, preference store).
package helpers;

public class ConsentSettingsComponent {
    public ConsentSettingsComponent() {}
    public Object executor;
    public Object source;
    public Object prefs;
    public int kind;
    public ConsentSettingsComponent(Object executor, Object source, Object prefs, int kind) { this.executor = executor; this.source = source; this.prefs = prefs; this.kind = kind; }
}
