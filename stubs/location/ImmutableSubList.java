// Stand-in for the shaded collections library's ImmutableList.SubList (a window on a parent list).
package location;

public final class ImmutableSubList extends location.ImmutableList {
    public ImmutableSubList() {}
    public location.ImmutableList parent;
    public int offset;
    public int length;
    public ImmutableSubList(location.ImmutableList parent, int offset, int length) { this.parent = parent; this.offset = offset; this.length = length; }
    public Object get(int index) { com.google.android.gms.internal.measurement.i1_2.checkElementIndex(index, length); return parent.get(index + offset); }
    public int size() { return length; }
}
