/*
 * Event carrying one changed Entry, with equals, hashCode and toString delegated to that entry.
 * The entry must be non-null for hashing and comparison.
 */
package com.bralafen.android.core;

public final class MirrorEvent$EntryChanged implements MirrorEvent {
   private final Entry entry;

   public MirrorEvent$EntryChanged(Entry entry) {
      this.entry = entry;
   }

   public final Entry getEntry() {
      return this.entry;
   }

   @Override
   public String toString() {
      return "EntryChanged(entry=" + this.entry + ")";
   }

   @Override
   public int hashCode() {
      return this.entry.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof MirrorEvent$EntryChanged && this.entry.equals(((MirrorEvent$EntryChanged)other).entry);
   }
}
