package unnamed;

/** Element whose node needs no update. */
final class NoOpTypeAdapter extends KeyBase {
   /**
    * Equality is identity, so only INSTANCE equals INSTANCE.
    */
   public static final NoOpTypeAdapter INSTANCE = new NoOpTypeAdapter();

   @Override
   public final void update(Node node) {
      // Nothing to update.
   }

   @Override
   public final int hashCode() {
      // A fixed hash stays consistent with identity equality.
      return -1929324230;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other;
   }

   public NoOpTypeAdapter() {
   }
}
