// Stand-in for play-services' ConnectionResult.
package common;

public class ConnectionResult {
}
