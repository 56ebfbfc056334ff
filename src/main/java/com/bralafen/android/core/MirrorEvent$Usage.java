package com.bralafen.android.core;

import unnamed.ComputerHello;

/**
 * Event carrying a new usage value, which must be non-null.
 */
public final class MirrorEvent$Usage implements MirrorEvent {
   private final ComputerHello value;

   public MirrorEvent$Usage(ComputerHello value) {
      this.value = value;
   }

   public final ComputerHello getValue() {
      return this.value;
   }

   @Override
   public String toString() {
      return "Usage(value=" + this.value + ")";
   }

   @Override
   public int hashCode() {
      // Hashes only the payload while equals compares the whole value. Equal values must share a
      // payload hash.
      return this.value.payload.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      return this == other
         ? true
         : other instanceof MirrorEvent$Usage && this.value.equals(((MirrorEvent$Usage)other).value);
   }
}
