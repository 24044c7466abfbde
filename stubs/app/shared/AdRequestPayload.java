// Stand-in for the ad SDK's request payload (AdRequestParcel).
package app.shared;

public class AdRequestPayload {
}
