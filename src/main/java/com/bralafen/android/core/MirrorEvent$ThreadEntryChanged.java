/*
 * Event pairing a thread string with one changed Entry. Two events are equal only when both the
 * thread and the entry are equal.
 */
package com.bralafen.android.core;

public final class MirrorEvent$ThreadEntryChanged implements MirrorEvent {
   private final Entry entry;
   private final String thread;

   /**
    * thread comes first in the constructor, even though entry is declared first among the fields.
    */
   public MirrorEvent$ThreadEntryChanged(String thread, Entry entry) {
      this.thread = thread;
      this.entry = entry;
   }

   public final String getThread() {
      return this.thread;
   }

   public final Entry getEntry() {
      return this.entry;
   }

   @Override
   public String toString() {
      return "ThreadEntryChanged(thread=" + this.thread + ", entry=" + this.entry + ")";
   }

   @Override
   public int hashCode() {
      // The thread hash times 31, plus the entry hash. For thread "a" (hash 97) that is 97 * 31 =
      // 3007 plus the entry's hash. Both fields must be non-null.
      return this.thread.hashCode() * 31 + this.entry.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MirrorEvent$ThreadEntryChanged)) {
            return false;
         }

         MirrorEvent$ThreadEntryChanged that = (MirrorEvent$ThreadEntryChanged)other;
         if (!this.thread.equals(that.thread) || !this.entry.equals(that.entry)) {
            return false;
         }
      }

      return true;
   }
}
