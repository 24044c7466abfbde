package app.work;

import helpers.DurationPicker;

public final class ComponentFactory implements Provider2 {
    public final Provider2 applicationProvider;
    public final Provider2 executorProvider;
    public final Provider2 applicationSourceProvider;

    public ComponentFactory(ApplicationSource applicationSource, ComponentProvider componentProvider, ApplicationSource applicationSource2) {
        this.applicationProvider = applicationSource;
        this.executorProvider = componentProvider;
        this.applicationSourceProvider = applicationSource2;
    }

    @Override
    public final DurationPicker get() {
        ConsentExecutor consentExecutor = (ConsentExecutor) this.applicationProvider.get();
        DurationPicker durationPicker = ((ComponentProvider) this.executorProvider).get();
        // The trailing 8 is passed through unchanged to the DurationPicker constructor.
        return new DurationPicker(consentExecutor, durationPicker, (SharedPrefs) this.applicationSourceProvider.get(), 8);
    }
}
