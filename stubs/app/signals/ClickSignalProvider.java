// Stand-in for the ad SDK's click-signal provider.
package app.signals;

public interface ClickSignalProvider {
    String getClickSignals(String requestId);
}
