// Stand-in for play-services' BaseGmsClient.BaseOnConnectionFailedListener.
package connection;

public interface ConnectionFailedListener {
    void onConnectionFailed(common.ConnectionResult result);
}
