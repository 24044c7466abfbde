// Stand-in for the ad SDK's allowed-result handler.
package app.tasks;

public interface ResultHandler {
    void onResult(app.data.LoadRequest request, boolean allowed);
}
