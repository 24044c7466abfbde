// Stand-in for the ad SDK's cached cookie signal (expiry).
package app.signals;

public class CachedSignal {
    public long expiresAt;
}
