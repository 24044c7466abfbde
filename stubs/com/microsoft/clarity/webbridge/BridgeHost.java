// Stand-in for the session-recording SDK's web bridge.
package com.microsoft.clarity.webbridge;

public class BridgeHost {
}
