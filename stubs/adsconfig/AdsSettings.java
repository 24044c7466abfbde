// Stand-in for the ad SDK's flag registry.
package adsconfig;

public class AdsSettings {
    public static adsconfig.AdsSettings instance = new adsconfig.AdsSettings();
    public java.util.Map flags = new java.util.HashMap();
}
