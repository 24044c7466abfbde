// Stand-in for the shaded collections library's ImmutableCollection base (array view of the elements).
package location;

public abstract class AbstractImmutableCollection extends java.util.AbstractCollection {
    public int copyIntoArray(Object[] target) { int i = 0; for (Object o : this) target[i++] = o; return i; }
    public Object[] getArray() { return null; }
    public int getOffset() { return 0; }
    public int getLength() { return 0; }
    public boolean isPartial() { return false; }
}
