/*
 * Maps int keys to int values by open addressing over flat keys and values arrays. One control
 * byte per slot, packed eight to a long in ctrl, steers the search: 0x80 is empty, 0xFF is the end
 * sentinel, 0xFE is a free slot whose reuse does not consume growthLeft, and any byte below 0x80
 * is a full slot holding seven bits of the key's mixed hash. Lookups and inserts probe eight
 * control bytes at a time from a masked start and compare keys only where the tag matches. When
 * growthLeft reaches zero, put either rehashes in place or calls allocate with a larger capacity
 * and reinserts every entry.
 */
package unnamed;

import java.util.Arrays;

public final class IntIntMap {
    /**
     * Serves both as the slot count and as the mask in every probe (probe & _capacity); it is 0
     * when unallocated and otherwise at least 7.
     */
    public int _capacity;
    public int size;
    /**
     * Number of further inserts into 0x80 slots allowed before put must rehash or grow; reusing a
     * 0xFE slot leaves it unchanged.
     */
    public int growthLeft;
    /**
     * Holds capacity + 1 + 7 bytes rounded up to whole longs: the slot bytes, the sentinel after
     * them, and a copy of the leading bytes kept in the last word. This lets an eight-byte group
     * read starting at any slot stay inside the array.
     */
    public long[] ctrl;
    public int[] keys;
    public int[] values;

    /**
     * The default requested capacity is 6.
     */
    public IntIntMap() {
        this(6);
    }

    public IntIntMap(int i) {
        // Negative sizes are rejected through ShapeSpec.fail before any array is set.
        if (i < 0) {
            ShapeSpec.fail("Capacity must be a positive value.");
            throw null;
        }
        this.ctrl = ScatterTables.EMPTY_CONTROL;
        this.keys = EmptyArrays.EMPTY_INT_ARRAY;
        this.values = EmptyArrays.EMPTY_INT_ARRAY;
        // The requested entry count is turned into a table size by ScatterTables.unloadedCapacity
        // before allocation.
        allocate(ScatterTables.unloadedCapacity(i));
    }

    public final void allocate(int i) {
        // Any positive request yields at least 7 slots, so the smallest table is seven slots plus
        // the sentinel byte; a request of 0 or less keeps the shared empty control array.
        int max = i > 0 ? Math.max(7, ScatterTables.normalizeCapacity(i)) : 0;
        this._capacity = max;
        long[] ctrl;
        if (max == 0) {
            ctrl = ScatterTables.EMPTY_CONTROL;
        } else {
            // Bytes needed are capacity + 1 sentinel + 7 copied bytes, rounded up to a multiple of
            // 8. For capacity 7 that is (7 + 15) & ~7 = 16 bytes, or 2 longs; for capacity 15 it
            // is 24 bytes, or 3 longs.
            int groupCount = ((max + 15) & ~7) >> 3;
            ctrl = new long[groupCount];
            // Every byte starts as 0x80, the empty marker.
            Arrays.fill(ctrl, 0, groupCount, -9187201950435737472L);
        }
        this.ctrl = ctrl;
        // Marks the control byte right after the last slot
        int group = max >> 3;
        // For capacity 7 this is word 0, bits 56 to 63, the eighth byte, which becomes 0xFF.
        long mask = 255L << ((max & 7) << 3);
        ctrl[group] = (ctrl[group] & (~mask)) | mask;
        // Uses the current size, which put leaves unchanged while growing, so growthLeft counts
        // only the room left after the entries about to be reinserted.
        this.growthLeft = ScatterTables.loadedCapacity(this._capacity) - this.size;
        // Keys and values are fresh zeroed arrays, so a caller that grows must copy entries back
        // itself, as put does.
        this.keys = new int[max];
        this.values = new int[max];
    }

    public final void clear() {
        this.size = 0;
        // The shared empty array is left as is. Otherwise the control bytes are reset and the
        // sentinel rewritten, while keys and values keep their old contents, which become
        // unreachable once their slots read as empty.
        if (this.ctrl != ScatterTables.EMPTY_CONTROL) {
            ArrayOps.fill(this.ctrl, -9187201950435737472L);
            long[] ctrl = this.ctrl;
            int i = this._capacity;
            int group = i >> 3;
            long mask = 255L << ((i & 7) << 3);
            ctrl[group] = mask | (ctrl[group] & (~mask));
        }
        // Capacity is kept, so a cleared map can take ScatterTables.loadedCapacity(_capacity)
        // inserts before it must grow again.
        this.growthLeft = ScatterTables.loadedCapacity(this._capacity) - this.size;
    }

    /**
     * Returns the first slot in probe order, starting from the masked hash i, whose control byte
     * is 0x80 or 0xFE. It loops until it finds one.
     */
    public final int findEmptySlot(int i) {
        int step = 0;
        int capacity = this._capacity;
        long[] ctrl = this.ctrl;
        int probe = i & capacity;
        while (true) {
            int groupStart = probe & (~7);
            int shift = (7 & probe) << 3;
            // Reads eight bytes starting at probe, even when probe is not a multiple of 8, by
            // joining two words. The mask from (-shift) >> 63 is zero when shift is 0, which
            // cancels the second word, since a Java shift by 64 would leave it unchanged.
            long group = (ctrl[groupStart >> 3] >>> shift) | ((ctrl[(groupStart >> 3) + 1] << (64 - shift)) & ((-(long) shift) >> 63));
            // A byte matches when its top bit is set and its lowest bit is clear. That holds for
            // 0x80 and 0xFE, but not for the 0xFF sentinel or any full byte.
            long emptyBits = group & ((~group) << 7) & -9187201950435737472L;
            boolean found = emptyBits != 0;
            if (found) {
                // Each matching byte sets its bit 7, so the trailing-zero count divided by 8 gives
                // the byte offset within the group.
                return (probe + (Long.numberOfTrailingZeros(emptyBits) >> 3)) & capacity;
            }
            // The jump grows by 8 each round, so probes land at offsets 0, 8, 24, 48 and so on
            // from the start.
            step += 8;
            probe = (probe + step) & capacity;
        }
    }

    public final int indexOf(int key) {
        // The key is multiplied by a fixed constant and XORed with its copy shifted left by 16.
        // The low 7 bits become the tag stored in control bytes, and the bits above pick the
        // starting probe.
        int hash = Integer.hashCode(key) * -862048943;
        int mixed = hash ^ (hash << 16);
        int tag = mixed & 0x7f;
        int capacity = this._capacity;
        int probe = (mixed >>> 7) & capacity;
        int step = 0;
        while (true) {
            long[] ctrl = this.ctrl;
            int groupIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            long group = (ctrl[groupIndex] >>> shift) | ((ctrl[groupIndex + 1] << (64 - shift)) & ((-(long) shift) >> 63));
            // Multiplying the tag by 0x0101010101010101 copies it into all eight bytes, so the XOR
            // leaves a zero byte exactly where a control byte equals the tag.
            long match = (tag * 72340172838076673L) ^ group;
            // Flags the zero bytes of match. A flag can be spurious, so each candidate is
            // confirmed against keys[index], and bits &= bits - 1 moves on to the next one.
            for (long bits = (~match) & (match - 72340172838076673L) & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int index = ((Long.numberOfTrailingZeros(bits) >> 3) + probe) & capacity;
                if (keys[index] == key) {
                    return index;
                }
            }
            // An empty slot in the group ends the probe sequence
            if ((group & ((~group) << 6) & 0x8080808080808080L) != 0L) {
                // The test needs bit 7 set and bit 1 clear, so only 0x80 stops the search. 0xFE
                // slots let probing continue, because a key placed beyond them may still be
                // present.
                return -1;
            }
            step += 8;
            probe = (probe + step) & capacity;
        }
    }

    public final int get(int i) {
        int index = indexOf(i);
        if (index >= 0) {
            return this.values[index];
        }
        // Returns -1 both for a missing key and for a key stored with value -1; indexOf tells the
        // two apart.
        return -1;
    }

    /**
     * Updates the value in place when the key is present. Otherwise it claims a free slot in the
     * key's probe sequence, first rehashing or growing if growthLeft is zero, and stores the key
     * and value there.
     */
    public final void put(int key, int value) {
        int hash = Integer.hashCode(key) * -862048943;
        int mixed = hash ^ (hash << 16);
        int probeHash = mixed >>> 7;
        int tagBits = mixed & 0x7f;
        int capacity = this._capacity;
        int probe = probeHash & capacity;
        int step = 0;
        while (true) {
            long[] ctrl = this.ctrl;
            int groupIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            long group = (((-(long) shift) >> 63) & (ctrl[groupIndex + 1] << (64 - shift))) | (ctrl[groupIndex] >>> shift);
            long tag = tagBits;
            long match = group ^ (tag * 72340172838076673L);
            // Uses the same tag-match test as indexOf; each candidate whose key differs is cleared
            // and the next one is tried.
            long bits = (match - 72340172838076673L) & (~match) & 0x8080808080808080L;
            while (true) {
                int index;
                if (bits != 0L) {
                    index = ((Long.numberOfTrailingZeros(bits) >> 3) + probe) & capacity;
                    if (this.keys[index] != key) {
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    // With no 0x80 byte in this group, the key may still lie further on, so the
                    // next group is probed. Once a 0x80 byte is seen, the key is known to be
                    // absent.
                    if ((group & ((~group) << 6) & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = (probe + step) & capacity;
                        break;
                    }
                    // The search restarts from the key's own start, so an earlier 0xFE slot in the
                    // sequence is chosen ahead of the 0x80 slot that ended the lookup. Rehash or
                    // growth happens only when no growth is left and the chosen byte is not 0xFE.
                    int slot = findEmptySlot(probeHash);
                    int deletedDecrement;
                    // Out of room: rehash in place when the table is sparse enough, otherwise grow
                    if (this.growthLeft == 0 && ((this.ctrl[slot >> 3] >> ((slot & 7) << 3)) & 0xffL) != 254L) {
                        int currentCapacity = this._capacity;
                        // Rehashes in place when capacity exceeds 8 and size is at most 25/32 of
                        // capacity. For capacity 15, size 11 gives 352 <= 375 and rehashes, while
                        // size 12 gives 384 > 375 and grows.
                        if (currentCapacity > 8 && Long.compareUnsigned(size * 32L, currentCapacity * 25L) <= 0) {
                            long[] table = this.ctrl;
                            int tableCapacity = this._capacity;
                            int[] tableKeys = this.keys;
                            int[] tableValues = this.values;
                            int groupCount = (tableCapacity + 7) >> 3;
                            for (int g = 0; g < groupCount; g++) {
                                long high = table[g] & 0x8080808080808080L;
                                // Per byte, a full byte (top bit clear) becomes 0xFE and any byte
                                // with its top bit set becomes 0x80: ~0x00 + 0 = 0xFF and ~0x80 +
                                // 1 = 0x80, each then & 0xFE, with no carry between bytes. From
                                // here on, 0xFE marks entries still to be placed.
                                table[g] = 0xfefefefefefefefeL & ((~high) + (high >>> 7));
                            }
                            int lastIndex = ArrayOps.lastIndex(table);
                            int beforeLast = lastIndex - 1;
                            // The conversion also turned the sentinel and the copied tail into
                            // 0x80, so the top byte of the second-to-last word is set back to 0xFF
                            // and the last word is recopied from word 0.
                            table[beforeLast] = (table[beforeLast] & 0xffffffffffffffL) | 0xff00000000000000L;
                            table[lastIndex] = table[0];
                            int current = 0;
                            while (current != tableCapacity) {
                                int currentGroup = current >> 3;
                                long currentWord = table[currentGroup];
                                int currentShift = (current & 7) << 3;
                                long control = (currentWord >> currentShift) & 0xffL;
                                // Every byte other than 0xFE is skipped, because only those are
                                // entries not yet re-placed.
                                if (control == 128L || control != 254L) {
                                    current++;
                                    continue;
                                }
                                int keyHash = Integer.hashCode(tableKeys[current]) * -862048943;
                                int keyMixed = keyHash ^ (keyHash << 16);
                                int keyProbeHash = keyMixed >>> 7;
                                int target = findEmptySlot(keyProbeHash);
                                int start = keyProbeHash & tableCapacity;
                                // If the new slot falls in the same eight-slot window of the probe
                                // sequence as the current one, both measured from the key's start,
                                // the entry stays where it is and only its byte goes back to the
                                // tag.
                                if (((target - start) & tableCapacity) / 8 == ((current - start) & tableCapacity) / 8) {
                                    table[currentGroup] = ((long) (keyMixed & 0x7f) << currentShift) | (table[currentGroup] & (~(255L << currentShift)));
                                    // The last word is refreshed from word 0 after every change,
                                    // so group reads that wrap past the end see current bytes.
                                    table[table.length - 1] = (table[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                    current++;
                                    continue;
                                }
                                int targetGroup = target >> 3;
                                long targetWord = table[targetGroup];
                                int targetShift = (target & 7) << 3;
                                // An empty target takes the entry, and the old slot becomes 0x80.
                                // A 0xFE target holds an unplaced entry, so the two are swapped
                                // and current steps back to handle the swapped-in entry next.
                                if (((targetWord >> targetShift) & 0xffL) == 128L) {
                                    table[targetGroup] = ((~(255L << targetShift)) & targetWord) | ((long) (keyMixed & 0x7f) << targetShift);
                                    table[currentGroup] = (table[currentGroup] & (~(255L << currentShift))) | (128L << currentShift);
                                    tableKeys[target] = tableKeys[current];
                                    tableKeys[current] = 0;
                                    tableValues[target] = tableValues[current];
                                    tableValues[current] = 0;
                                } else {
                                    table[targetGroup] = ((long) (keyMixed & 0x7f) << targetShift) | ((~(255L << targetShift)) & targetWord);
                                    int swappedKey = tableKeys[target];
                                    tableKeys[target] = tableKeys[current];
                                    tableKeys[current] = swappedKey;
                                    int swappedValue = tableValues[target];
                                    tableValues[target] = tableValues[current];
                                    tableValues[current] = swappedValue;
                                    current--;
                                }
                                table[table.length - 1] = (table[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                current++;
                            }
                            deletedDecrement = 0;
                            // The 0xFE markers are all gone by now, so growthLeft is recomputed
                            // from capacity and size alone.
                            this.growthLeft = ScatterTables.loadedCapacity(this._capacity) - size;
                        } else {
                            deletedDecrement = 0;
                            // nextCapacity picks the larger size and allocate replaces all arrays.
                            // Each full old slot (byte below 0x80) is then reinserted by
                            // findEmptySlot, which now reads the new table.
                            int newCapacity = ScatterTables.nextCapacity(this._capacity);
                            long[] oldCtrl = this.ctrl;
                            int[] oldKeys = this.keys;
                            int[] oldValues = this.values;
                            int oldCapacity = this._capacity;
                            allocate(newCapacity);
                            long[] newCtrl = this.ctrl;
                            int[] newKeys = this.keys;
                            int[] newValues = this.values;
                            int newTableCapacity = this._capacity;
                            for (int i = 0; i < oldCapacity; i++) {
                                if (((oldCtrl[i >> 3] >> ((i & 7) << 3)) & 0xffL) < 128L) {
                                    int oldKey = oldKeys[i];
                                    int keyHash = Integer.hashCode(oldKey) * -862048943;
                                    int keyMixed = keyHash ^ (keyHash << 16);
                                    int target = findEmptySlot(keyMixed >>> 7);
                                    int targetGroup = target >> 3;
                                    int targetShift = (target & 7) << 3;
                                    // Writes the tag into the new control word and also stores
                                    // that word at the mirror index, as at the end of put.
                                    newCtrl[(((target - 7) & newTableCapacity) + (newTableCapacity & 7)) >> 3] = newCtrl[targetGroup] =
                                            (newCtrl[targetGroup] & (~(255L << targetShift))) | ((long) (keyMixed & 0x7f) << targetShift);
                                    newKeys[target] = oldKey;
                                    newValues[target] = oldValues[i];
                                }
                            }
                        }
                        // The table has changed, so the free slot is looked up again.
                        slot = findEmptySlot(probeHash);
                    } else {
                        deletedDecrement = 0;
                    }
                    size++;
                    int growth = this.growthLeft;
                    long[] slotCtrl = this.ctrl;
                    int slotGroup = slot >> 3;
                    long slotWord = slotCtrl[slotGroup];
                    int slotShift = (slot & 7) << 3;
                    // Only taking a 0x80 slot reduces growthLeft; deletedDecrement is 0 on every
                    // path, so reusing a 0xFE slot costs nothing.
                    this.growthLeft = growth - (((slotWord >> slotShift) & 0xffL) == 128L ? 1 : deletedDecrement);
                    // The mirror index, ((slot - 7) & capacity) + (capacity & 7) in bytes, is the
                    // slot's own word for slots 7 and above. For capacity 15 and slot 3 it gives
                    // 12 + 7 = 19, which is word 2, the tail.
                    int slotCapacity = this._capacity;
                    // Writes the control byte and its mirrored copy
                    slotCtrl[(((slot - 7) & slotCapacity) + (slotCapacity & 7)) >> 3] = slotCtrl[slotGroup] =
                            (slotWord & (~(255L << slotShift))) | (tag << slotShift);
                    // The slot is stored complemented and restored by the index < 0 check: slot 5
                    // becomes -6, and -6 ^ 0xffffffff gives 5 again.
                    index = ~slot;
                }
                if (index < 0) {
                    index ^= 0xffffffff;
                }
                // Keys found earlier arrive with a non-negative index, so only their value
                // changes.
                this.keys[index] = key;
                this.values[index] = value;
                return;
            }
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntIntMap)) {
            return false;
        }
        IntIntMap otherMap = (IntIntMap) other;
        // Equal sizes, plus every entry of this map being found in the other with the same value,
        // means the two hold the same pairs.
        if (otherMap.size != size) {
            return false;
        }
        int[] keys = this.keys;
        int[] values = this.values;
        long[] ctrl = this.ctrl;
        int i = 0;
        // The last long is the copied tail and is not visited; word last holds the sentinel.
        int last = ctrl.length - 2;
        if (last >= 0) {
            while (true) {
                long group = ctrl[i];
                // b flags bytes that are 0x80 or 0xFE; when all eight are flagged, the word has no
                // entries and is skipped.
                long b = ((~group) << 7) & group & -9187201950435737472L;
                boolean isFull = b == -9187201950435737472L;
                if (!isFull) {
                    // Every word gives eight slots except the final one, where ~(i - last) >>> 31
                    // is 1 and only seven are read, so the sentinel byte is ignored. Capacity 15
                    // therefore scans 8 + 7 = 15 slots.
                    int slotCount = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        // group is shifted right by 8 after each slot, so its low byte is always
                        // the current slot's control byte.
                        if ((0xffL & group) < 128L) {
                            int index = (i << 3) + j;
                            int key = keys[index];
                            int value = values[index];
                            // A missing key and a differing value both end the comparison with
                            // false.
                            int otherIndex = otherMap.indexOf(key);
                            if (otherIndex < 0 || value != otherMap.values[otherIndex]) {
                                return false;
                            }
                        }
                        group = group >> 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int[] keys = this.keys;
        int[] values = this.values;
        long[] ctrl = this.ctrl;
        int last = ctrl.length - 2;
        if (last >= 0) {
            int i = 0;
            int hash = 0;
            while (true) {
                long group = ctrl[i];
                if ((((~group) << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((0xffL & group) < 128L) {
                            int index = (i << 3) + j;
                            int key = keys[index];
                            int value = values[index];
                            int keyHash = Integer.hashCode(key);
                            // Summing keyHash ^ valueHash makes the result independent of slot
                            // order, so maps that compare equal get equal hashes however their
                            // tables are laid out.
                            hash += Integer.hashCode(value) ^ keyHash;
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (i == last) {
                    return hash;
                }
                i++;
            }
        }
        // Reached only when ctrl has fewer than two words.
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        // For example, keys 1 and 3 mapped to 2 and 4 print as {1=2, 3=4}, in slot order rather
        // than insertion order.
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        int[] keys = this.keys;
        int[] values = this.values;
        long[] ctrl = this.ctrl;
        int i = 0;
        int length = ctrl.length - 2;
        if (length >= 0) {
            int count = 0;
            while (true) {
                long group = ctrl[i];
                long b = (group & ((~group) << 7)) & -9187201950435737472L;
                boolean isFull = b == -9187201950435737472L;
                if (!isFull) {
                    int slotCount = 8 - (~(i - length) >>> 31);
                    for (int j = 0; j < slotCount; j++) {
                        if ((group & 0xffL) < 128L) {
                            int index = (i << 3) + j;
                            int key = keys[index];
                            int value = values[index];
                            sb.append(key);
                            sb.append("=");
                            sb.append(value);
                            count++;
                            // count is compared with size so that no separator follows the last
                            // entry.
                            if (count < this.size) {
                                sb.append(", ");
                            }
                        }
                        group = group >> 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
