// Stand-in for the lifecycle library's Observer under its shrunk name (onChanged = r).
package androidx.lifecycle;

public interface A_2 {
    void r(Object value);
}
