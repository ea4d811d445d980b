/*
 * Adds a HashMap from key to list entry, so that lookups by key skip the linear scan of
 * LinkedEntryMap. Entries are still appended to the tail of the inherited linked list, and removal
 * is delegated to the superclass so that size and the list links stay in step.
 */
package collections;

import java.util.HashMap;

public final class LruCache extends LinkedEntryMap {
    public final HashMap entriesByKey = new HashMap();

    @Override // collections.LinkedEntryMap
    public final LinkedEntry findEntry(Object obj) {
        return (LinkedEntry) this.entriesByKey.get(obj);
    }

    @Override // collections.LinkedEntryMap
    public final Object removeEntry(Object obj) {
        // Must run before the hash map removal: the superclass finds the entry through the
        // overridden findEntry, which would return null once the key is gone.
        Object removeEntry = super.removeEntry(obj);
        this.entriesByKey.remove(obj);
        return removeEntry;
    }

    public final Object put(Object obj, Object obj2) {
        LinkedEntry findEntry = findEntry(obj);
        // An existing key keeps its old value: after put("a", 1), put("a", 2) returns 1 and stores
        // nothing.
        if (findEntry != null) {
            return findEntry.value;
        }
        HashMap hashMap = this.entriesByKey;
        LinkedEntry linkedEntry = new LinkedEntry(obj, obj2);
        this.size++;
        LinkedEntry linkedEntry2 = this.tail;
        if (linkedEntry2 == null) {
            this.head = linkedEntry;
        } else {
            linkedEntry2.next = linkedEntry;
            linkedEntry.prev = linkedEntry2;
        }
        this.tail = linkedEntry;
        hashMap.put(obj, linkedEntry);
        return null;
    }
}
