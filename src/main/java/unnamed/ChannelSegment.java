/*
 * Stores one fixed-size block of a coroutine channel's cells in an AtomicReferenceArray that
 * interleaves each cell's element and state. States change through compareAndSetState. When a
 * waiter is cancelled, onCancellation moves its cell to an interrupted state and clears the
 * element. It reports receiver-side cancellations to the channel by global index and passes a
 * cancelled sender's element to the channel's undelivered handler, if one is set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

// each cell takes two slots: the element at 2 * i, its state at 2 * i + 1
public final class ChannelSegment extends Segment {
    public final ChannelInternal channel;
    public final AtomicReferenceArray<Object> slots;

    public ChannelSegment(long j, ChannelSegment channelSegment, ChannelInternal channelInternal, int i) {
        super(j, channelSegment, i);
        this.channel = channelInternal;
        int i2 = ChannelConstants.SEGMENT_SIZE;
        // The array is twice the segment size, giving one element slot and one state slot per
        // cell.
        this.slots = new AtomicReferenceArray<>(i2 * 2);
    }

    @Override // unnamed.Segment
    public final int getSlotCount() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override // unnamed.Segment
    public final void onCancellation(int i, CoroutineContextLike coroutineContextLike) {
        int i2 = ChannelConstants.SEGMENT_SIZE;
        boolean z = false;
        // An index at or past the segment size marks a cancelled sender: with size S, index S + 3
        // means the sender in cell 3, while a plain 3 means that cell's receiver.
        if (i >= i2) {
            z = true;
            i -= i2;
        }
        // The element is read before any clearing, so the undelivered handler still receives it.
        Object element = this.slots.get(i * 2);
        while (true) {
            Object state = getState(i);
            if ((state instanceof EmptyMarker) || (state instanceof ClosedMarker)) {
                // A failed CAS means the state changed in the meantime, and the loop reads it
                // again.
                if (compareAndSetState(i, state, z ? ChannelConstants.INTERRUPTED_SEND : ChannelConstants.INTERRUPTED_RCV)) {
                    setElement(i, null);
                    // The second argument is true for receivers, so only receiver cancellations
                    // are reported to the channel.
                    onSlotClosed(i, !z);
                    if (z) {
                        SingleArgFunction singleArgFunction = this.channel.undeliveredHandler;
                        if (singleArgFunction != null) {
                            ModifierOps.invokeHandler(singleArgFunction, element, coroutineContextLike);
                        }
                    }
                    return;
                }
            } else if (state != ChannelConstants.INTERRUPTED_SEND && state != ChannelConstants.INTERRUPTED_RCV) {
                if (state == ChannelConstants.RESUMING_BY_EB || state == ChannelConstants.RESUMING_BY_RCV) {
                    // A cell that is being resumed is waited out by spinning until its state
                    // settles.
                    continue;
                }
                // Cells already received, buffered or closed need no cleanup.
                if (state == ChannelConstants.DONE_RCV || state == ChannelConstants.BUFFERED || state == ChannelConstants.CHANNEL_CLOSED) {
                    return;
                }
                Assertions.failWith(state, "unexpected state: ");
                return;
            } else {
                // An already interrupted cell only has its element cleared and, on the sender
                // side, passed to the handler.
                setElement(i, null);
                if (z) {
                    SingleArgFunction singleArgFunction2 = this.channel.undeliveredHandler;
                    if (singleArgFunction2 != null) {
                        ModifierOps.invokeHandler(singleArgFunction2, element, coroutineContextLike);
                    }
                }
                return;
            }
        }
    }

    public final boolean compareAndSetState(int i, Object obj, Object obj2) {
        int i2 = i * 2;
        // Retries while the slot still holds the expected value, and returns false only once it
        // holds something else.
        while (!this.slots.compareAndSet(i2 + 1, obj, obj2)) {
            if (this.slots.get(i2 + 1) != obj) {
                return false;
            }
        }
        return true;
    }

    public final Object getState(int i) {
        return this.slots.get((i * 2) + 1);
    }

    public final void onSlotClosed(int i, boolean z) {
        if (z) {
            ChannelInternal channelInternal = this.channel;
            // Converts to the channel-wide index: segment id 2 with S slots and cell 5 gives 2S +
            // 5.
            channelInternal.onCancelledIndex((getSlotCount() * this.id) + i);
        }
        // Called for sender and receiver cancellations alike.
        onSlotCleaned();
    }

    public final void setElement(int i, Object obj) {
        this.slots.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.slots.set((i * 2) + 1, obj);
    }
}
