// Stand-in for play-services' BaseGmsClient.BaseConnectionCallbacks.
package connection;

public interface ConnectionCallbacks {
    void onConnected();
    void onConnectionSuspended(int cause);
}
