// Stand-in for the consent SDK's update listener.
package app.consent;

public interface ConsentCallback {
}
