/*
 * Read-only random-access list base in which subclasses supply size and get, and contains,
 * indexOf, lastIndexOf, equals and hashCode are built on those two calls. The index-based add,
 * addAll, remove and set throw UnsupportedOperationException. Passing null to contains, indexOf or
 * lastIndexOf matches nothing.
 */
package location;

import java.util.Objects;
import com.google.android.gms.internal.measurement.i1_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractImmutableCollection implements List, RandomAccess {
    /**
     * Shared iterator over EMPTY_LIST at position 0. listIterator hands it out for any empty list
     * instead of creating a new one, which works because 0 is the only valid start on an empty
     * list.
     */
    public static final ImmutableListIterator EMPTY_LIST_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY_LIST, 0);

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Goes through indexOf, so contains(null) is false without a scan.
     */
    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    /**
     * Writes elements 0 to size()-1 into target starting at index 0 and returns the count. target
     * needs at least size() slots.
     */
    @Override
    public int copyIntoArray(Object[] target) {
        int size = size();
        for (int i = 0; i < size; i++) {
            target[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any List with the same elements in the same order is equal, whatever its class. Sizes
        // are compared first, so lists of different lengths fail before any element is read.
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size != list.size()) {
                return false;
            }
            int i = 0;
            if (list instanceof RandomAccess) {
                while (i < size) {
                    if (!Objects.equals(get(i), list.get(i))) {
                        return false;
                    }
                    i++;
                }
                return true;
            } else {
                // Lists without RandomAccess are walked in step with two iterators. The result is
                // false if the other runs out early or still has elements once this list ends. For
                // example, [a, b] equals a LinkedList [a, b].
                Iterator it = iterator();
                Iterator it2 = list.iterator();
                while (it.hasNext()) {
                    if (!it2.hasNext() || !Objects.equals(it.next(), it2.next())) {
                        return false;
                    }
                }
                if (!it2.hasNext()) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int index = 0; index < size; index++) {
            // Same formula as List.hashCode, so equal lists of other classes hash alike. For
            // elements hashing to 2 and 3, the result is (31 + 2) * 31 + 3 = 1026. This relies on
            // get never returning null, which RegularImmutableList.get ensures.
            hash = (hash * 31) + get(index).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null argument gives -1 at once. Otherwise the result is the first index whose element
        // obj.equals accepts.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the last index down, so the highest match wins. An empty list skips the loop
        // and returns -1.
        for (int index = size() - 1; index >= 0; index--) {
            if (obj.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        i1_2.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // A full range returns this list and an empty range the shared empty list. Otherwise the
        // result is a view over this list, starting at fromIndex with toIndex - fromIndex
        // elements; for example subList(2, 5) has 3.
        if (length == size()) {
            // On an empty list, subList(0, 0) passes both tests. The size test comes first, so
            // this list itself is returned.
            return this;
        }
        if (length == 0) {
            return RegularImmutableList.EMPTY_LIST;
        }
        return new ImmutableSubList(this, fromIndex, length);
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ImmutableListIterator listIterator(int i) {
        int size = size();
        // Valid starts run from 0 to size inclusive, because a list iterator may begin after the
        // last element. For size 3, listIterator(3) is allowed and listIterator(4) throws.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(i1_2.badElementIndex("index", i, size));
        } else if (isEmpty()) {
            return EMPTY_LIST_ITERATOR;
        } else {
            return new ImmutableListIterator(this, i);
        }
    }
}
