// Stand-in for the messaging SDK's MessengerIpcClient connection.
package ipc;

public class IpcConnection {
    public android.util.SparseArray pendingRequests = new android.util.SparseArray();
    public Object messenger;
    public int state;
    public ipc.IpcClient client;
    public void releaseIfIdle() { }
    public void failConnection(int code, String message) { }
}
