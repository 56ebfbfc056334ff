/*
 * Event carrying one name string, which alone decides equality and hashing. The string must be
 * non-null, since both methods call it directly.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;

public final class MirrorEvent$Name implements MirrorEvent {
   private final String name;

   public MirrorEvent$Name(String name) {
      this.name = name;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public String toString() {
      // Joins the three pieces through FormatKt.concat instead of string concatenation with +.
      return FormatKt.concat("Name(name=", this.name, ")");
   }

   @Override
   public int hashCode() {
      return this.name.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof MirrorEvent$Name && this.name.equals(((MirrorEvent$Name)other).name);
   }
}
