// Stand-in for the shaded collections library's read-only list iterator.
package location;

public class ImmutableListIterator implements java.util.ListIterator {
    public ImmutableListIterator() {}
    public location.ImmutableList list;
    public int position;
    /**
     * Position is not bounds-checked here, whereas Guava's indexed list iterator rejects a
     * position outside zero to size.
     */
    public ImmutableListIterator(location.ImmutableList list, int position) { this.list = list; this.position = position; }
    public boolean hasNext() { return position < list.size(); }
    public Object next() { if (!hasNext()) throw new java.util.NoSuchElementException(); return list.get(position++); }
    public boolean hasPrevious() { return position > 0; }
    public Object previous() { if (!hasPrevious()) throw new java.util.NoSuchElementException(); return list.get(--position); }
    public int nextIndex() { return position; }
    public int previousIndex() { return position - 1; }
    public void remove() { throw new UnsupportedOperationException(); }
    public void set(Object o) { throw new UnsupportedOperationException(); }
    public void add(Object o) { throw new UnsupportedOperationException(); }
}
