// Stand-in for the background-call helper's consumer adapter.
package app.functions;

public class ConsumerAdapter {
}
