/*
 * Keyed entries kept in a doubly linked list in insertion order, with size, head and tail kept in
 * step by hand. Every iterator it hands out is registered in a weak map, so that removeEntry can
 * tell the iterators still alive about each removed entry. equals, hashCode and toString each walk
 * the list through such an iterator.
 */
package collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedEntryMap implements Iterable {
    /**
     * Used as a weak set of live iterators. The value is always FALSE and unused, and an iterator
     * drops out once nothing else refers to it.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public LinkedEntry head;
    public int size = 0;
    public LinkedEntry tail;

    public LinkedEntry findEntry(Object obj) {
        // Linear scan from head; the first key whose equals accepts obj wins.
        for (LinkedEntry linkedEntry = this.head; linkedEntry != null; linkedEntry = linkedEntry.next) {
            if (linkedEntry.key.equals(obj)) {
                return linkedEntry;
            }
        }
        return null;
    }

    public Object removeEntry(Object obj) {
        LinkedEntry findEntry = findEntry(obj);
        if (findEntry == null) {
            // null means the key is absent, but a stored null value returns null too.
            return null;
        }
        this.size--;
        WeakHashMap weakHashMap = this.iterators;
        // Listeners are called before unlinking, while the entry's prev and next still point into
        // the list.
        if (!weakHashMap.isEmpty()) {
            Iterator it = weakHashMap.keySet().iterator();
            while (it.hasNext()) {
                ((EntryListener) it.next()).onEntryRemoved(findEntry);
            }
        }
        LinkedEntry linkedEntry = findEntry.prev;
        LinkedEntry linkedEntry2 = findEntry.next;
        // A missing prev means the entry was the head; a missing next below means it was the tail.
        if (linkedEntry != null) {
            linkedEntry.next = linkedEntry2;
        } else {
            this.head = linkedEntry2;
        }
        LinkedEntry linkedEntry3 = findEntry.next;
        if (linkedEntry3 != null) {
            linkedEntry3.prev = linkedEntry;
        } else {
            this.tail = linkedEntry;
        }
        findEntry.next = null;
        findEntry.prev = null;
        return findEntry.value;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntryMap)) {
            return false;
        }
        LinkedEntryMap linkedEntryMap = (LinkedEntryMap) obj;
        // Entries are compared pairwise in list order, so equal contents in another order make
        // maps unequal.
        if (this.size != linkedEntryMap.size) {
            return false;
        }
        MapIterator mapIterator = (MapIterator) iterator();
        MapIterator mapIterator2 = (MapIterator) linkedEntryMap.iterator();
        while (mapIterator.hasNext() && mapIterator2.hasNext()) {
            Map.Entry entry = (Map.Entry) mapIterator.next();
            Object next = mapIterator2.next();
            if (entry != null || next == null) {
                if (entry != null && !entry.equals(next)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return !mapIterator.hasNext() && !mapIterator2.hasNext();
    }

    public final int hashCode() {
        MapIterator mapIterator = (MapIterator) iterator();
        int i = 0;
        while (mapIterator.hasNext()) {
            // A sum of entry hashes, which does not depend on order and so stays consistent with
            // equals.
            i += ((Map.Entry) mapIterator.next()).hashCode();
        }
        return i;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        EntryIterator entryIterator = new EntryIterator(this.head, this.tail, 0);
        this.iterators.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    public final String toString() {
        // An empty map prints "[]"; two entries print as "[a, b]".
        StringBuilder sb = new StringBuilder("[");
        MapIterator mapIterator = (MapIterator) iterator();
        while (mapIterator.hasNext()) {
            sb.append(((Map.Entry) mapIterator.next()).toString());
            if (mapIterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
