// Stand-in for the per-thread value holder of Kotlin's platform random (kind 14 holds a java.util.Random).
package app.local;

public class SharedThreadLocal extends ThreadLocal {
    public SharedThreadLocal() {}
    public int kind;
    public SharedThreadLocal(int kind) { this.kind = kind; }
    @Override protected Object initialValue() { return kind == 14 ? new java.util.Random() : null; }
}
