package com.bralafen.android;

/**
 * Reasons an add-to-account attempt can fail. getWire returns each constant's string form, one per
 * constant.
 */
public enum AddToAccountFailure implements CatalogValue {
   Declined("declined"),
   Certificate("certificate"),
   Unreachable("unreachable"),
   Other("other");

   public static final AppTouches Companion;
   private final String wire;

   static {
      Companion = AppTouches.INSTANCE;
   }

   private AddToAccountFailure(String wire) {
      this.wire = wire;
   }

   @Override
   public final String getWire() {
      return this.wire;
   }

   /** The failure an add-to-account error stands for (AppTouches.addToAccountFailureOf, which R8 merged into the companion). */
   public static AddToAccountFailure of(Exception error) {
      return Companion.addToAccountFailureOf(error);
   }
}
