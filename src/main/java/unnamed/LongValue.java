/*
 * Immutable TaggedValue that wraps a single long.
 */
package unnamed;

public final class LongValue implements TaggedValue {
   public final long value;

   public LongValue(long value) {
      this.value = value;
   }
}
