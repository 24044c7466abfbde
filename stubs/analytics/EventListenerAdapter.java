// Stand-in for the analytics SDK's event-listener adapter.
package analytics;

public class EventListenerAdapter {
    public EventListenerAdapter() {}
    public int kind;
    public Object target;
    public EventListenerAdapter(int kind, Object target) { this.kind = kind; this.target = target; }
}
