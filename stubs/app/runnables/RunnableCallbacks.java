// Stand-in for the consent SDK's listener runnable.
package app.runnables;

public class RunnableCallbacks implements Runnable {
    public RunnableCallbacks() {}
    public int kind;
    public Object target;
    public RunnableCallbacks(int kind, Object target) { this.kind = kind; this.target = target; }
    public void run() { }
}
