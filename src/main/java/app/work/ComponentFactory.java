/*
 * Builds a new ConsentSettingsComponent on each get() call from three providers: the first
 * supplies the ConsentExecutor, the second a nested ConsentSettingsComponent, and the third the
 * SharedPrefs.
 */
package app.work;

import helpers.ConsentSettingsComponent;

public final class ComponentFactory implements InjectionProvider {
    public final InjectionProvider applicationProvider;
    public final InjectionProvider executorProvider;
    public final InjectionProvider applicationSourceProvider;

    public ComponentFactory(ApplicationSource applicationSource, ComponentProvider componentProvider, ApplicationSource applicationSource2) {
        this.applicationProvider = applicationSource;
        this.executorProvider = componentProvider;
        this.applicationSourceProvider = applicationSource2;
    }

    @Override
    public final ConsentSettingsComponent get() {
        ConsentExecutor consentExecutor = (ConsentExecutor) this.applicationProvider.get();
        // The cast cannot fail, because this final field is only ever set from the
        // ComponentProvider constructor parameter.
        ConsentSettingsComponent settingsComponent = ((ComponentProvider) this.executorProvider).get();
        // The trailing 8 is passed through unchanged to the ConsentSettingsComponent constructor.
        return new ConsentSettingsComponent(consentExecutor, settingsComponent, (SharedPrefs) this.applicationSourceProvider.get(), 8);
    }
}
