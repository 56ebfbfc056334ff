/*
 * Event carrying one screen JsonObject. It equals another Screen event exactly when the two JSON
 * objects are equal, and it hashes as that object.
 */
package com.bralafen.android.core;

import kotlinx.serialization.json.JsonObject;

public final class MirrorEvent$Screen implements MirrorEvent {
   private final JsonObject value;

   public MirrorEvent$Screen(JsonObject value) {
      this.value = value;
   }

   public final JsonObject getValue() {
      return this.value;
   }

   @Override
   public String toString() {
      return "Screen(value=" + this.value + ")";
   }

   @Override
   public int hashCode() {
      // value must be non-null, because both hashCode and equals call it directly.
      return this.value.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      return this == other
         ? true
         : other instanceof MirrorEvent$Screen && this.value.equals(((MirrorEvent$Screen)other).value);
   }
}
