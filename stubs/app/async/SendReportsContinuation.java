// Stand-in for the crash SDK's send-cached-reports continuation.
package app.async;

public class SendReportsContinuation {
    public SendReportsContinuation() {}
    public Object owner;
    public java.util.concurrent.Executor executor;
    public int kind;
    public SendReportsContinuation(Object owner, java.util.concurrent.Executor executor, int kind, boolean flag) { this.owner = owner; this.executor = executor; this.kind = kind; }
}
