// Stand-in for the ad SDK's cache-service callback.
package callbacks;

public interface AdsCallback {
}
