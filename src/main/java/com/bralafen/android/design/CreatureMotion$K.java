/*
 * Holds one keyframe: a time t and two double arrays, v and e, stored and returned by reference
 * with no length check between them.
 */
package com.bralafen.android.design;

public final class CreatureMotion$K {
   private final double t;
   private final double[] v;
   private final double[] e;

   public CreatureMotion$K(double t, double[] v, double[] e) {
      this.t = t;
      this.v = v;
      this.e = e;
   }

   public final double[] getE() {
      return this.e;
   }

   public final double getT() {
      return this.t;
   }

   public final double[] getV() {
      return this.v;
   }
}
