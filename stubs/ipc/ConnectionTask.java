// Stand-in for the messaging SDK's connection task.
package ipc;

public class ConnectionTask implements Runnable {
    public ConnectionTask() {}
    public ipc.IpcConnection connection;
    public int kind;
    public ConnectionTask(ipc.IpcConnection connection, int kind) { this.connection = connection; this.kind = kind; }
    public void run() { }
}
