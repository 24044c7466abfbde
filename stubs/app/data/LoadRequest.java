// Stand-in for the ad SDK's load request.
package app.data;

public class LoadRequest {
}
