/*
 * Event carrying one usage JsonObject. It equals another Usage event exactly when the two objects
 * are equal, and it hashes as that object, so value must be non-null.
 */
package com.bralafen.android.core;

import kotlinx.serialization.json.JsonObject;

public final class MirrorEvent$Usage implements MirrorEvent {
   private final JsonObject value;

   public MirrorEvent$Usage(JsonObject value) {
      this.value = value;
   }

   public final JsonObject getValue() {
      return this.value;
   }

   @Override
   public String toString() {
      return "Usage(value=" + this.value + ")";
   }

   @Override
   public int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      return this == other
         ? true
         : other instanceof MirrorEvent$Usage && this.value.equals(((MirrorEvent$Usage)other).value);
   }
}
