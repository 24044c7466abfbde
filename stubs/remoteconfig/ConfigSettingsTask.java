// Stand-in for Firebase Remote Config's settings task: applies the settings to the remote config
// when run (kind 0, the only one the app uses).
package remoteconfig;

import java.util.concurrent.Callable;

public final class ConfigSettingsTask implements Callable<Void> {
    private final RemoteConfig config;
    private final ConfigSettings settings;

    public ConfigSettingsTask(RemoteConfig config, int kind, ConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.setConfigSettings(settings);
        return null;
    }
}
