// Stand-in for the crash SDK's crash handler state (busy while a crash is handled).
package app.tasks;

public class CrashMonitor {
    public java.util.concurrent.atomic.AtomicBoolean busy = new java.util.concurrent.atomic.AtomicBoolean();
}
