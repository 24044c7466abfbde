// Stand-in for the background-call helper's delivery task (hands the result to the consumer).
package app.tasks;

public class DeliverRunnable implements Runnable {
    public DeliverRunnable() {}
    public app.callbacks.ResultConsumer consumer;
    public int kind;
    public Object result;
    public DeliverRunnable(app.callbacks.ResultConsumer consumer, int kind, Object result) { this.consumer = consumer; this.kind = kind; this.result = result; }
    public void run() { consumer.accept(result); }
}
