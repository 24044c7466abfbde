// Stand-in for play-services' ObjectWrapper (an object passed through a binder call).
package app.ipc;

public class ObjectHandle {
    public ObjectHandle() {}
    public Object value;
    public ObjectHandle(Object value) { this.value = value; }
}
