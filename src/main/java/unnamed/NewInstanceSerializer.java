package unnamed;

/** Element that creates a fresh node and needs no update. */
final class NewInstanceSerializer extends KeyBase {
   /**
    * Equality is identity, so only INSTANCE equals INSTANCE and its fixed hash stays consistent.
    */
   public static final NewInstanceSerializer INSTANCE = new NewInstanceSerializer();

   @Override
   public final Node create() {
      // Every create call yields a new node, and update never changes it.
      return new FocusAccessibilityHelper();
   }

   @Override
   public final void update(Node node) {
      // Nothing to update.
   }

   @Override
   public final int hashCode() {
      return -659549572;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other;
   }

   public NewInstanceSerializer() {
   }
}
