// Stand-in for the ad SDK's logger.
package adslog;

public class AdsLogger {
    /**
     * Logs nothing here, unlike the SDK's logger.
     */
    public static void logError(String message, Throwable error) { }
}
