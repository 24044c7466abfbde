// Stand-in for the crash SDK's report queue (rate limit, back-off base, send counter).
package app.reports;

public class ReportQueue {
    public app.reports.ReportQueue counter;
    public Object count = new java.util.concurrent.atomic.AtomicInteger();
    public double ratePerMinute = 1.0;
    public double base = 2.0;
    public void sendReport(app.core.CrashReport report, app.completion.TaskSource source) { }
    public double computeStep() { return 0; }
}
