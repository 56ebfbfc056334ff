/*
 * One entry in a per-key chain of rectangle observers kept by a RectRegistry. Entries with the
 * same key are linked through next, and the chain head is stored under the key in the registry's
 * entries map. remove falls back to the registry's pending list when the entry is not found
 * through the map. emit builds a RectInfo for the observer's node and hands it to the consumer,
 * translating the position when the node's outer coordinator is not the ancestor coordinator.
 */
package unnamed;

public final class RectBucketEntry {
    public long cachedKey;
    public long cachedLeft;
    public long cachedTop;
    public final RectObserverNode callback;
    public final RectCallback consumer;
    public final int key;
    public RectBucketEntry next;
    public final RectRegistry table;

    public RectBucketEntry(RectRegistry table, int key, RectObserverNode onPositioned, RectCallback consumer) {
        this.table = table;
        this.key = key;
        this.callback = onPositioned;
        this.consumer = consumer;
        // cachedKey starts at Long.MIN_VALUE, while the other cached fields start at zero.
        this.cachedKey = Long.MIN_VALUE;
    }

    /**
     * Every RectInfo built here is stamped with the registry's currentTime as read at the start of
     * the call.
     */
    public final void emit(long left, long top, long width, long height, float[] matrix) {
        long time = this.table.currentTime;
        RectObserverNode node = this.callback;
        Owner ancestor = NodeTree.requireCoordinator(node, 2);
        NestedListHost layoutNode = NodeTree.requireLayoutNode(node);
        boolean attached = layoutNode.isAttached();
        NodeChain chain = layoutNode.nodes;
        RectInfo info;
        // A detached layout node yields no RectInfo, so the consumer is not called.
        if (!attached) {
            info = null;
        } else if ((Owner) chain.outer != ancestor) {
            // convert the packed int offset into a packed float offset
            long xBits = Float.floatToRawIntBits((int) (left >> 32));
            // In this branch left alone supplies the offset, read as packed ints (x in the high 32
            // bits, y in the low). Each half becomes a float and is repacked as raw float bits for
            // localPositionOf. For example (3L<<32)|7 becomes the bits of 3.0f and 7.0f.
            long position = Float.floatToRawIntBits((int) (left & 0xffffffffL)) & 0xffffffffL | xBits << 32;
            long size = ancestor.size;
            Owner outer = (Owner) chain.outer;
            outer.getClass();
            // Maps the offset from the ancestor's space into the outer coordinator's space, then
            // rounds it back to packed ints.
            long topLeft = BorderSpec.round(outer.localPositionOf(ancestor, position));
            // The second corner is topLeft plus the ancestor's size per component: topLeft (10,20)
            // with size (100,50) gives (110,70). width and height pass through unchanged.
            info = new RectInfo(topLeft,
                    0xffffffffL & (int) (topLeft & 0xffffffffL) + (int) (size & 0xffffffffL)
                    | (long) ((int) (topLeft >> 32) + (int) (size >> 32)) << 32, width, height, time, matrix, node);
        } else {
            // The outer coordinator is the ancestor itself, so the given coordinates are used as
            // they are.
            info = new RectInfo(left, top, width, height, time, matrix, node);
        }
        if (info == null) {
            return;
        }
        this.consumer.invoke(info);
    }

    /**
     * Unlinks this entry from whichever chain holds it, clearing its next link. When it was the
     * only entry for its key, it also updates the layout node's record in the rect manager.
     */
    public final void remove() {
        RectRegistry table = this.table;
        TransformCache cache = table.entries;
        int key = this.key;
        // The key is removed from the map first, so each branch that leaves a chain for this key
        // writes a head back before returning.
        RectBucketEntry head = (RectBucketEntry) cache.remove(key);
        search: {
            if (head != null) {
                // Another entry heads the chain: that head is stored under the key again, then the
                // chain is walked so this entry can be spliced out after its predecessor.
                if (head != this) {
                    int index = cache.findIndex(key);
                    Object[] values = cache.values;
                    Object previous = values[index];
                    cache.keys[index] = key;
                    values[index] = head;
                    while (true) {
                        RectBucketEntry following = head.next;
                        // Reaching the end of the chain without a match falls through to the
                        // pending-list search.
                        if (following == null) {
                            break search;
                        }
                        if (following == this) {
                            head.next = this.next;
                            this.next = null;
                            return;
                        }
                        head = following;
                    }
                }
                // This entry was the head, so its successor, if any, becomes the new head under
                // the key.
                RectBucketEntry next = this.next;
                this.next = null;
                if (next != null) {
                    int index = cache.findIndex(key);
                    Object[] values = cache.values;
                    Object previous = values[index];
                    cache.keys[index] = key;
                    values[index] = next;
                    return;
                }
                // No entry remains for the key. The rect manager's record is changed only when the
                // node has an owner and its id is not -4; the AND mask clears bits 63 and 60 of
                // the word at index + 2.
                NestedListHost layoutNode = NodeTree.requireLayoutNode(this.callback.node);
                if (layoutNode.hasOwner()) {
                    RectManager rectManager = ((ComposeHostView) Owners.requireOwner(layoutNode)).getRectManager();
                    rectManager.getClass();
                    if (layoutNode.id != -4) {
                        LongArrayHolder rects = rectManager.rects;
                        int index = rectManager.indexOf(layoutNode);
                        ((long[]) rects.data)[index + 2] &= 0x6fffffffffffffffL;
                        return;
                    }
                }
                return;
            }
        }
        // not found in the map: unlink from the pending list
        RectBucketEntry current = table.pending;
        // The pending list is singly linked from table.pending, so removing its head just advances
        // that pointer.
        if (current == this) {
            table.pending = current.next;
            this.next = null;
            return;
        }
        RectBucketEntry following = current != null ? current.next : null;
        // A trailing previousEntry lets a match be spliced out. If this entry is on neither list,
        // the walk ends with nothing changed.
        while (true) {
            RectBucketEntry previousEntry = current;
            current = following;
            if (current == null) {
                break;
            }
            if (current == this) {
                if (previousEntry != null) {
                    previousEntry.next = current.next;
                }
                this.next = null;
                return;
            }
            following = current.next;
        }
    }
}
