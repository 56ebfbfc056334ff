/*
 * Event holding a single boolean flag, which alone decides equality and hashing.
 */
package com.bralafen.android.core;

public final class MirrorEvent$AutoOrder implements MirrorEvent {
   private final boolean enabled;

   public MirrorEvent$AutoOrder(boolean enabled) {
      this.enabled = enabled;
   }

   public final boolean getEnabled() {
      return this.enabled;
   }

   @Override
   public String toString() {
      return "AutoOrder(enabled=" + this.enabled + ")";
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible events always
      // hash differently.
      return Boolean.hashCode(this.enabled);
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof MirrorEvent$AutoOrder && this.enabled == ((MirrorEvent$AutoOrder)other).enabled;
   }
}
