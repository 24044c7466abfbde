package app.work;

import android.app.Application;
import android.os.Handler;

public final class ConsentComponentFactory implements InjectionProvider {
    public final InjectionProvider applicationProvider;
    public final InjectionProvider configProvider;
    public final InjectionProvider looperProvider;
    public final InjectionProvider storeProvider;
    public final InjectionProvider componentProvider;
    public final InjectionProvider factoryProvider;
    public final InjectionProvider executorProvider;

    public ConsentComponentFactory(ApplicationProvider applicationProvider, ApplicationSource configProvider, ApplicationSource looperProvider, ApplicationSource storeProvider, ConsentComponentProvider componentProvider, ComponentFactory factoryProvider, ApplicationSource executorProvider) {
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
        this.looperProvider = looperProvider;
        this.storeProvider = storeProvider;
        this.componentProvider = componentProvider;
        this.factoryProvider = factoryProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final ConsentInformationComponent get() {
        Application application = (Application) this.applicationProvider.get();
        ConsentConfig consentConfig = (ConsentConfig) this.configProvider.get();
        Handler handler = MainThreadHolder.handler;
        // Fails fast if the main-thread handler or looper has not been set up yet, rather than
        // building a ConsentInformationComponent that would fail when consent work is run.
        Preconditions.checkNotNull(handler);
        ConsentLooper consentLooper = MainThreadHolder.looper;
        Preconditions.checkNotNull(consentLooper);
        // Argument order follows the ConsentInformationComponent constructor; the SharedPrefs comes
        // from the provider named looperProvider, not from MainThreadHolder.
        return new ConsentInformationComponent(application, handler, consentLooper, (SharedPrefs) this.looperProvider.get(), (ConsentStore) this.storeProvider.get(), ((ConsentComponentProvider) this.componentProvider).get(), ((ComponentFactory) this.factoryProvider).get(), (ConsentExecutor) this.executorProvider.get());
    }
}
