/*
 * Turns a composer's slot-table walk into a compact op stream, buffering moves and removals and
 * writing them to the OpWriter's stream only when needed. Up and down steps build up in skipCount
 * and anchors, and flush writes them as a single UpsOp and a single DownsOp. Node removals build
 * up in removeAnchor and removeCount, and flushRemoves turns them into one RemoveNodeOp or
 * MoveNodeOp, always flushing pending ups and downs first so the stream stays in walk order. reset
 * keeps writerOffset in step with the reader's cursor and only moves forward.
 */
package unnamed;

import java.util.ArrayList;

public final class ChangeRecorder {
    public boolean writingNode;
    public int writerOffset;
    /**
     * Number of up steps waiting to be written as one UpsOp.
     */
    public int skipCount;
    /**
     * Length of the pending removal run; zero means nothing is pending.
     */
    public int removeCount;
    public final Composer reader;
    public OpWriter write;
    public final PendingOps writingAnchors;
    public boolean isNodeComplete;
    /**
     * Pending down-step values in walk order; an up step cancels the last pending down instead of
     * being recorded.
     */
    public final ArrayList anchors;
    /**
     * Start index of the pending removal run, or -1 when the run is a move built from
     * lastResetIndex and moveTarget.
     */
    public int removeAnchor;
    public int lastResetIndex;
    public int moveTarget;

    public ChangeRecorder(Composer reader, OpWriter write) {
        this.reader = reader;
        this.write = write;
        this.writingAnchors = new PendingOps((byte) 1);
        this.isNodeComplete = true;
        this.anchors = new ArrayList();
        this.removeAnchor = -1;
        this.lastResetIndex = -1;
        this.moveTarget = -1;
    }

    /**
     * Settles pending removals first, then records one up step: a pending down is dropped if there
     * is one, otherwise skipCount grows, so a down followed by an up writes nothing.
     */
    public final void trimValues() {
        flushRemoves();
        ArrayList arrayList = this.anchors;
        if (!arrayList.isEmpty()) {
            arrayList.remove(arrayList.size() - 1);
            return;
        }
        this.skipCount++;
    }

    /**
     * Ups are written before downs and both buffers are cleared, so calling flush twice in a row
     * writes nothing the second time.
     */
    public final void flush() {
        int skipCount = this.skipCount;
        if (skipCount > 0) {
            OpStream stream = this.write.stream;
            stream.pushOp(UpsOp.INSTANCE);
            // The new op's int arguments begin at intArgsSize minus that op's intArgCount; the
            // skip count goes into the first of those slots.
            stream.intArgs[stream.intArgsSize - stream.ops[stream.opsSize - 1].intArgCount] = skipCount;
            this.skipCount = 0;
        }
        ArrayList arrayList = this.anchors;
        if (!arrayList.isEmpty()) {
            OpWriter opWriter = this.write;
            int size = arrayList.size();
            Object[] values = new Object[size];
            for (int i = 0; i < size; i++) {
                values[i] = arrayList.get(i);
            }
            if (size != 0) {
                OpStream stream = opWriter.stream;
                stream.pushOp(DownsOp.INSTANCE);
                CoreHelpers.setObjectArg(stream, 0, values);
            }
            arrayList.clear();
        }
    }

    /**
     * Emits the pending removal run as one op and clears it; with removeCount zero it writes
     * nothing, so it can be called freely before any other op.
     */
    public final void flushRemoves() {
        int count = this.removeCount;
        if (count > 0) {
            int i = this.removeAnchor;
            if (i >= 0) {
                flush();
                OpStream stream = this.write.stream;
                stream.pushOp(RemoveNodeOp.INSTANCE);
                // RemoveNodeOp takes the start index in its first int slot and the count in the
                // second.
                int base = stream.intArgsSize - stream.ops[stream.opsSize - 1].intArgCount;
                int[] intArgs = stream.intArgs;
                intArgs[base] = i;
                intArgs[base + 1] = count;
                this.removeAnchor = -1;
            } else {
                int target = this.moveTarget;
                int i2 = this.lastResetIndex;
                flush();
                OpStream stream2 = this.write.stream;
                stream2.pushOp(MoveNodeOp.INSTANCE);
                // MoveNodeOp takes lastResetIndex, moveTarget and the count in its first three int
                // slots, and both move fields go back to -1 afterwards.
                int base = stream2.intArgsSize - stream2.ops[stream2.opsSize - 1].intArgCount;
                int[] intArgs = stream2.intArgs;
                intArgs[base + 1] = target;
                intArgs[base] = i2;
                intArgs[base + 2] = count;
                this.lastResetIndex = -1;
                this.moveTarget = -1;
            }
            this.removeCount = 0;
        }
    }

    /**
     * Seeks the writer to the reader's current group, or its parent group when forParent is true,
     * by writing the distance as one AdvanceSlotsOp.
     */
    public final void reset(boolean forParent) {
        SlotCursor cursor = this.reader.cursor;
        int i;
        if (forParent) {
            i = cursor.parentGroup;
        } else {
            i = cursor.currentGroup;
        }
        // For example writerOffset 5 and a target group of 9 writes an advance of 4 and sets
        // writerOffset to 9; a target of 5 writes nothing, and a target below writerOffset is a
        // runtime error.
        int i2 = i - this.writerOffset;
        if (i2 < 0) {
            IntrinsicSlotKt.composeRuntimeError("Tried to seek backward");
        }
        if (i2 > 0) {
            OpStream stream = this.write.stream;
            stream.pushOp(AdvanceSlotsOp.INSTANCE);
            stream.intArgs[stream.intArgsSize - stream.ops[stream.opsSize - 1].intArgCount] = i2;
            this.writerOffset = i;
        }
    }

    /**
     * Adds count nodes at index i to the pending removal run; a count of zero or less does
     * nothing, and a negative index is a runtime error.
     */
    public final void removeNode(int i, int count) {
        if (count > 0) {
            if (i < 0) {
                IntrinsicSlotKt.composeRuntimeError("Invalid remove index " + i);
            }
            // consecutive removes at the same index are merged into one
            if (this.removeAnchor == i) {
                this.removeCount += count;
                return;
            }
            // A removal at a different index first writes out the previous run, then starts a new
            // one, so removeNode(3, 1), removeNode(3, 2), removeNode(7, 1) write RemoveNodeOp(3,
            // 3) and leave (7, 1) pending.
            flushRemoves();
            this.removeAnchor = i;
            this.removeCount = count;
        }
    }
}
