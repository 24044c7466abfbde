// Stand-in for the consent SDK's provider of its settings component.
package app.work;

public class ComponentProvider implements app.work.InjectionProvider {
    public helpers.ConsentSettingsComponent get() { return null; }
}
