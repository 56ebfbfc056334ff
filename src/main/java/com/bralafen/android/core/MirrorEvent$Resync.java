/*
 * Stateless event with a shared INSTANCE. Every Resync object equals every other, and hashCode
 * returns one fixed constant to stay consistent with that.
 */
package com.bralafen.android.core;

public final class MirrorEvent$Resync implements MirrorEvent {
   public static final MirrorEvent$Resync INSTANCE = new MirrorEvent$Resync();

   @Override
   public String toString() {
      return "Resync";
   }

   @Override
   public int hashCode() {
      return -171399570;
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof MirrorEvent$Resync;
   }
}
