// Stand-in for the messaging SDK's pending IPC request.
package ipc;

public class IpcRequest {
    public int requestId;
    public void failWith(com.google.android.gms.cloudmessaging.zzq error) { }
}
