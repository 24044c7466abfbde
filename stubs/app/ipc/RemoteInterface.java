// Stand-in for the binder interface its proxy implements.
package app.ipc;

public interface RemoteInterface extends android.os.IInterface {
}
