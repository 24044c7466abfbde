// Stand-in for the analytics SDK's event-listener host.
package app.bridge2;

public class EventListenerHost {
}
