// Stand-in for Kotlin's AbstractList (size through getSize).
package collections;

public abstract class BaseList extends java.util.AbstractList {
    public abstract int getSize();
    public final int size() { return getSize(); }
}
