/*
 * Pairs a time t with a string value v; CreatureMotion$Clip keeps an array of these as its faces
 * track.
 */
package com.bralafen.android.design;

public final class CreatureMotion$F {
   private final double t;
   private final String v;

   public CreatureMotion$F(double t, String v) {
      this.t = t;
      this.v = v;
   }

   public final double getT() {
      return this.t;
   }

   public final String getV() {
      return this.v;
   }
}
