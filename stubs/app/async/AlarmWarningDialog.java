// Stand-in for the crash SDK's send-cached-reports continuation (the shrunk build reused the alarm dialog's name for it).
package app.async;

public class AlarmWarningDialog {
    public AlarmWarningDialog() {}
    public Object owner;
    public java.util.concurrent.Executor executor;
    public int kind;
    public AlarmWarningDialog(Object owner, java.util.concurrent.Executor executor, int kind, boolean flag) { this.owner = owner; this.executor = executor; this.kind = kind; }
}
