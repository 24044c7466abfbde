/*
 * Array-backed immutable list whose elements are the first length slots of elements. EMPTY_LIST is
 * the shared zero-length instance.
 */
package location;

import com.google.android.gms.internal.measurement.i1_2;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY_LIST;
    public final transient Object[] elements;
    public final transient int length;

    static {
        EMPTY_LIST = new RegularImmutableList(0, new Object[0]);
    }

    /**
     * elements is kept as given, and length may be less than elements.length. Only indices below
     * length are ever read.
     */
    public RegularImmutableList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        // Copies just the first length slots in one call, instead of the base version's get per
        // element.
        System.arraycopy(this.elements, 0, target, 0, this.length);
        return this.length;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        i1_2.checkElementIndex(i, this.length);
        Object element = this.elements[i];
        // getClass() throws NullPointerException on a null slot, so get never returns null.
        element.getClass();
        return element;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final Object[] getArray() {
        // Returns the backing array itself. With getOffset 0, list index i is array index i.
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
