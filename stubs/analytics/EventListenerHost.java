// Stand-in for the analytics SDK's event-listener host.
package analytics;

public class EventListenerHost {
}
