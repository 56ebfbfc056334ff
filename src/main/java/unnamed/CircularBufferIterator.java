/*
 * Walks a ring buffer's elements in order from its head, wrapping at the capacity, and hands out
 * one per computeNext call until the count taken at construction runs out.
 */
package unnamed;

public final class CircularBufferIterator extends BufferedIterator {
   public final RingBuffer buffer;
   public int remaining;
   public int index;

   @Override
   public final void computeNext() {
      int remaining = this.remaining;
      if (remaining == 0) {
         // 2 marks the iteration as done
         state = 2;
         return;
      }
      RingBuffer buffer = this.buffer;
      Object[] elements = buffer.elements;
      int index = this.index;
      nextValue = elements[index];
      // 1 marks a value as ready
      state = 1;
      // Wrap to slot 0 past the end: with capacity 4, head 3 and size 2, the iterator yields
      // elements[3] and then elements[0].
      this.index = (index + 1) % buffer.capacity;
      remaining--;
      this.remaining = remaining;
   }

   public CircularBufferIterator(RingBuffer buffer) {
      this.buffer = buffer;
      this.remaining = buffer.size;
      this.index = buffer.head;
   }
}
