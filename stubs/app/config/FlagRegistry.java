// Stand-in for the ad SDK's flag registry.
package app.config;

public class FlagRegistry {
    public static app.config.FlagRegistry instance = new app.config.FlagRegistry();
    public java.util.Map flags = new java.util.HashMap();
}
