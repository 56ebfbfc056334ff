/*
 * Stateless event with one shared INSTANCE. Any Ignored object equals any other, and the fixed
 * hash constant keeps hashCode consistent with that.
 */
package com.bralafen.android.core;

public final class MirrorEvent$Ignored implements MirrorEvent {
   public static final MirrorEvent$Ignored INSTANCE = new MirrorEvent$Ignored();

   @Override
   public String toString() {
      return "Ignored";
   }

   @Override
   public int hashCode() {
      return -363671118;
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof MirrorEvent$Ignored;
   }
}
