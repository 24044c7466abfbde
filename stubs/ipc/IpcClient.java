// Stand-in for the messaging SDK's MessengerIpcClient (its executor).
package ipc;

public class IpcClient {
    public Object executor;
}
